package com.caldetix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests): launches the app's launcher activity the way
 * the launcher would, with the stand-in API server running, prints what the screen shows and saves
 * a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
class Start {
    @Test
    fun start() {
        val activity = StandIns.launch()
        println("stand-in API server: " + StandIns.server.url())
        val root = activity.window.decorView
        println("screen of ${activity.javaClass.simpleName} (${activity.supportActionBar?.title}):")
        texts(root).forEach { println("  $it") }
        // createBitmap throws on a zero width or height. A failed picture is printed rather than
        // thrown, so the text listing still stands.
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window picture: target/start.png")
        }.onFailure { println("no window picture here: $it") }
        // Clears the static state so it does not leak into later classes in the same JVM.
        StandIns.reset()
    }

    /**
     * Depth-first listing. A hidden view drops its whole subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }?.let { "[${view.javaClass.simpleName}] $it" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
