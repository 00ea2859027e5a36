// Stand-in for the Overpass API (POST /api/interpreter, form field "data"), which can't be had in
// tests and runs. It evaluates the one statement shape the app sends,
//   way(around:R,LAT,LON)[key][key=value]...;out tags;
// over the ways in ways.txt beside this file: the ways passing within R metres of the point that
// carry the tags asked, in id order as Overpass gives them.
package standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import kotlin.math.cos

object OverpassServer {
    class Way(val id: Long, val tags: Map<String, String>, val points: List<Pair<Double, Double>>)

    /** id;k=v,k=v;lat,lon lat,lon ... per line; '#' starts a comment. */
    fun load(file: File) = file.readLines().map { it.substringBefore("#").trim() }.filter { it.isNotEmpty() }
        .map { line ->
            val (id, tags, pts) = line.split(";")
            Way(id.trim().toLong(),
                tags.split(",").associate { it.substringBefore("=").trim() to it.substringAfter("=").trim() },
                pts.trim().split(" ").map { it.split(",").let { (a, b) -> a.toDouble() to b.toDouble() } })
        }.sortedBy { it.id }

    /** Metres from (lat, lon) to the segment a-b, on a local flat projection. */
    fun distance(lat: Double, lon: Double, a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val kx = 111320 * cos(Math.toRadians(lat)); val ky = 110540.0
        val ax = (a.second - lon) * kx; val ay = (a.first - lat) * ky
        val bx = (b.second - lon) * kx; val by = (b.first - lat) * ky
        val len = (bx - ax) * (bx - ax) + (by - ay) * (by - ay)
        val t = if (len == 0.0) 0.0 else (-(ax * (bx - ax) + ay * (by - ay)) / len).coerceIn(0.0, 1.0)
        return Math.hypot(ax + t * (bx - ax), ay + t * (by - ay))
    }

    /** Starts it over [ways]; the system property "quamerel.overpass" takes url + "/api/interpreter". */
    fun start(ways: File = File("stubs/standin/ways.txt")): HttpServer = serve { ex ->
        val q = params(ex.requestBody.readBytes().decodeToString())["data"] ?: ""
        val m = Regex("""way\(around:([\d.]+),(-?[\d.]+),(-?[\d.]+)\)((?:\[[^\]]*])*)""").find(q)
            ?: return@serve Reply(400, "Error: line 1: parse error: unsupported query".toByteArray(), "text/plain")
        val (r, lat, lon) = m.destructured.toList().take(3).map { it.toDouble() }
        val filters = Regex("""\[([\w:]+)(?:=([^\]]*))?]""").findAll(m.groupValues[4]).map { it.groupValues[1] to it.groupValues[2] }
        val found = load(ways).filter { w ->
            filters.all { (k, v) -> k in w.tags && (v.isEmpty() || w.tags[k] == v.trim('"')) } &&
                w.points.zipWithNext().any { (a, b) -> distance(lat, lon, a, b) <= r }
        }
        Reply(200, found.joinToString(",", """{"version":0.6,"elements":[""", "]}") { w ->
            """{"type":"way","id":${w.id},"tags":{""" + w.tags.entries.joinToString(",") { json(it.key) + ":" + json(it.value) } + "}}"
        }.toByteArray())
    }
}
