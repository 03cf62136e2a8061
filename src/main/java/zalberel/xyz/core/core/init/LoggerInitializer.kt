/*
 * App Startup initializer that registers a pretty-format Logger adapter without thread info. Its
 * isLoggable returns false for every priority and tag, so messages routed through this adapter are
 * not printed.
 */
package zalberel.xyz.core.core.init

import android.content.Context
import androidx.startup.Initializer
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class LoggerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .build()

        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
