/*
 * Wraps three InfoApi calls so callers get a Resource instead of a thrown exception: each method
 * makes the request, hands the response to the handler's success, and turns any caught Exception
 * into the handler's error. Every request also carries the os, platform, language and version
 * defaults from AppDefaults, and only getInfo adds caller-supplied lang and version.
 */
package app.data.preferences

import app.api.AppDefaults.defaultLang
import app.api.AppDefaults.defaultOs
import app.api.AppDefaults.defaultVersion
import app.api.InfoApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.Content
import com.dev.pimmer.models.InfoDetails

internal class InfoRemoteSource(
    private val infoApi: InfoApi,
    private val handler: NetworkResultFactory
) {
    suspend fun getInfo(lang: String, version: String): Resource<InfoDetails> {
        return try {
            handler.success(
                infoApi.getInfoDetails(lang, version, defaultOs, "Android", defaultLang, defaultVersion)
            )
        } catch (exception: Exception) {
            handler.error(exception)
        }
    }

    suspend fun getNotificationsSize(agency: String): Resource<String> {
        return try {
            val notificationCount = infoApi.getNotificationsCount(
                agency, defaultLang, defaultVersion, "Android", defaultOs
            )
            // The numeric count is converted to text before wrapping, so callers receive a String
            // rather than a number.
            handler.success(notificationCount.count.toString())
        } catch (exception: Exception) {
            handler.error(exception)
        }
    }

    suspend fun getOrdersHelp(agency:String): Resource<Content> {
        return try {
            handler.success(
                infoApi.getOrderHelp(agency, defaultOs, "Android", defaultLang, defaultVersion)
            )
        } catch (exception: Exception) {
            handler.error(exception)
        }
    }

}
