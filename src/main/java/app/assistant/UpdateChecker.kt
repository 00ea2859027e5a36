/*
 * Checks a JSON update manifest and installs a newer APK. checkForUpdate forces fetchUpdateInfo,
 * which tries each URL in turn until one returns JSON with an APK link, and stores the resulting
 * Release in update. downloadAndInstall then streams that APK into the cache, hashing it as it
 * writes. It opens the installer only when the digest matches. status, update and isDownloading
 * are Compose state for the UI, and lastFetchOk tells checkForUpdate why a fetch returned null.
 */
package app.assistant

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

/**
 * Reads the update manifest (the given URL first, then the built-in mirrors), and downloads
 * a newer APK and opens the package installer for it.
 */
object UpdateChecker{
val status=mutableStateOf("")
val update=mutableStateOf(null as Release?)
val isDownloading=mutableStateOf(false)
/**
 * Starting at 0 means the first non-forced fetch always goes to the network.
 */
private var lastCheckedAt=0L
private var lastFetchOk=false
/**
 * Three hours: 3 × 60 × 60 × 1000 = 10,800,000 ms.
 */
private const val CHECK_INTERVAL_MS=3L*60*60*1000
/**
 * Reads the file in 64 KiB chunks and returns lowercase hex, two digits per byte, so a SHA-256
 * result is 64 characters.
 */
fun sha(f:File):String{val d=java.security.MessageDigest.getInstance("SHA-256");f.inputStream().use{val b=ByteArray(65536);while(true){val n=it.read(b);if(n<0)break;d.update(b,0,n)}};return d.digest().joinToString(""){"%02x".format(it)}}
/**
 * A null Release means either no newer version or no usable reply. lastFetchOk picks which message
 * to show.
 */
suspend fun checkForUpdate(ctx:Context,url:String):Boolean{status.value="Procurando…";val r=fetchUpdateInfo(url,true);if(r==null){status.value=if(lastFetchOk&&update.value==null)"Você já tem a versão mais nova (1.1)" else "Não consegui falar com o site de atualizações";return false};return downloadAndInstall(ctx,r)}
/**
 * Any old file is deleted first. A missing sha256, a non-2xx reply or any exception all count as
 * failure, and a failed or mismatched file is removed.
 */
suspend fun downloadAndInstall(ctx:Context,r:Release):Boolean{isDownloading.value=true;status.value="Baixando a versão ${r.name}…";val dest=File(ctx.cacheDir,"updates/Quamerel.apk");dest.parentFile?.mkdirs();dest.delete();val ok=withContext(Dispatchers.IO){runCatching{val b=HttpClientHolder.client.newBuilder().callTimeout(java.time.Duration.ofMinutes(5)).build();b.newCall(Request.Builder().url(r.apkUrl).build()).execute().use{resp->if(!resp.isSuccessful)return@use false;val body=resp.body?:return@use false;val expected=r.sha256;if(expected==null)return@use false;val digest=java.security.MessageDigest.getInstance("SHA-256");dest.outputStream().use{out->val buf=ByteArray(65536);body.byteStream().use{inp->while(true){val n=inp.read(buf);if(n<0)break;digest.update(buf,0,n);out.write(buf,0,n)}}};digest.digest().joinToString(""){"%02x".format(it)}.equals(expected,ignoreCase=true)}}.getOrElse{false}};isDownloading.value=false;if(!ok){status.value="Falha no download ou arquivo corrompido. Tente de novo.";dest.delete();return false};status.value="Pronto para instalar a versão ${r.name}"
// NEW_TASK lets a non-Activity context start the installer. The read grant lets the installer open
// the FileProvider URI.
val uri=FileProvider.getUriForFile(ctx,ctx.packageName+".files",dest);ctx.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri,"application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION));return true}
/**
 * Without force, a call within the interval returns the cached update with no request.
 * lastCheckedAt is set before trying, so a failed fetch also delays the next non-forced check.
 */
suspend fun fetchUpdateInfo(primary:String,force:Boolean):Release?{val now=System.currentTimeMillis();if(!force&&now-lastCheckedAt<CHECK_INTERVAL_MS)return update.value;lastCheckedAt=now;lastFetchOk=false
// Tries the primary URL first, then the mirrors, with blank and duplicate URLs dropped. An error
// or a reply that is not JSON moves on to the next URL.
// The system property "quamerel.updateMirrors" replaces the mirror list (tests, runs).
for(manifestUrl in buildList{add(primary);addAll(System.getProperty("quamerel.updateMirrors","https://updates.example/version.json|https://mirror.example/version.json").split("|"))}.filter{it.isNotBlank()}.distinct()){val j=withContext(Dispatchers.IO){runCatching{HttpClientHolder.client.newCall(Request.Builder().url(manifestUrl).build()).execute().use{resp->if(!resp.isSuccessful)return@use null as org.json.JSONObject?;try{org.json.JSONObject(resp.body?.string())}catch(e:Exception){null}}}.getOrNull()}
// A relative link resolves against the manifest URL, so "b.apk" from ".../a/version.json" becomes
// ".../a/b.apk". A versionCode of 2 or less stores and returns null while still marking the fetch
// successful.
if(j!=null){val a=j.optString("apk",j.optString("url"));if(!a.isNullOrBlank()){val c=j.optInt("versionCode");val n=j.optString("versionName");val notes=j.optString("notes");val apk=java.net.URI(manifestUrl).resolve(a).toString();val sha=j.optString("sha256").ifBlank{null};lastFetchOk=true;update.value=if(c>2)Release(c,n,notes,apk,sha)else null;return update.value}}}
// Reached only when no URL gave JSON with an APK link.
return null}
}
