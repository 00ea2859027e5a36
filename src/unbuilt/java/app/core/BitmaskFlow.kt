package app.core

/**
 * Yields every value held by [owner]: first the values below its bound, then the set
 * bits of the lower and upper 64-bit masks, offset from the bound.
 */
class BitmaskFlow(private val owner: BodyBuilder) : suspend (zc.k_2) -> Unit {
    override suspend fun invoke(scope: zc.k_2) {
        val owner = this.owner
        val upperBits = owner.upperBits
        val lowerBound = owner.lowerBound
        val lowerBits = owner.lowerBits

        val belowBound = owner.belowBound
        if (belowBound != null) {
            for (element in belowBound) {
                scope.a(element)
            }
        }

        // Lower bits map to lowerBound + index. For example, lowerBound 10 with bits 0 and 2 set
        // yields 10 and 12.
        if (lowerBits != 0L) {
            for (index in 0 until 64) {
                if (((1L shl index) and lowerBits) != 0L) {
                    scope.a(index + lowerBound)
                }
            }
        }

        // Upper bits start 64 above the bound, so bit 0 with lowerBound 10 yields 74.
        if (upperBits == 0L) return
        for (index in 0 until 64) {
            if (((1L shl index) and upperBits) != 0L) {
                scope.a(index + lowerBound + 64)
            }
        }
    }
}
