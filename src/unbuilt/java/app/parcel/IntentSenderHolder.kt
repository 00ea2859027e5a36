/*
 * Carries an IntentSender, an optional Intent, a request code and flags through a Parcel. The
 * constructor reads them in exactly the order writeToParcel writes them.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderHolder(parcel: Parcel) : Parcelable {
    val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
    val intent: Intent? = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
    val requestCode: Int = parcel.readInt()
    val flags: Int = parcel.readInt()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(requestCode)
        // this.flags is the stored field, because plain flags would name the method parameter.
        dest.writeInt(this.flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator<IntentSenderHolder>(1)
    }
}
