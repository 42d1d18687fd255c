package com.zallerel.common_base.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A signature pad: each finger stroke (press, moves, release) becomes one Path drawn in black.
 * save() writes the strokes as a PNG on a white background.
 */
class SignatureView : View {

    companion object {
        private const val STROKE_DP = 3f
    }

    private val strokeWidthPx = STROKE_DP * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** Finished strokes plus the one in progress (the last). */
    private val strokes = ArrayList<Path>()
    private var currentStroke: Path? = null
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Box around every point touched, kept by hand so cropping does not depend on reading pixels
     * back. Only meaningful while hasInk is true.
     */
    private val inkBounds = RectF()
    private var hasInk = false

    private var touched = false
    private var savePath = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True once a stroke has been started since creation or the last clear().
     */
    fun getTouched(): Boolean = touched

    /**
     * The path given to the last successful save(), or "" before any.
     */
    fun getSavePath(): String = savePath

    /**
     * Removes every stroke. The last saved file and its path are kept.
     */
    fun clear() {
        strokes.clear()
        currentStroke = null
        inkBounds.setEmpty()
        hasInk = false
        touched = false
        invalidate()
    }

    /**
     * Renders the strokes on white and writes a PNG to [path], creating missing parent folders.
     * The picture is the view's size; with [clearBlank] and something drawn, it is cut to the
     * strokes' bounds grown by [blankPadding] px on each side (kept inside the picture).
     *
     * @throws IOException when the file cannot be written.
     */
    @Throws(IOException::class)
    fun save(path: String, clearBlank: Boolean, blankPadding: Int) {
        var bitmap = render()
        if (clearBlank && hasInk) {
            val left = Math.max(0, Math.floor((inkBounds.left - blankPadding).toDouble()).toInt())
            val top = Math.max(0, Math.floor((inkBounds.top - blankPadding).toDouble()).toInt())
            val right = Math.min(bitmap.width, Math.ceil((inkBounds.right + blankPadding).toDouble()).toInt())
            val bottom = Math.min(bitmap.height, Math.ceil((inkBounds.bottom + blankPadding).toDouble()).toInt())
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
            }
        }
        val file = File(path)
        file.absoluteFile.parentFile?.let {
            if (!it.exists() && !it.mkdirs()) {
                throw IOException("cannot create folder $it")
            }
        }
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw IOException("cannot encode $path")
            }
        }
        savePath = path
    }

    /**
     * Draws the strokes on white into a bitmap of the view's size.
     */
    private fun render(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (stroke in strokes) {
            canvas.drawPath(stroke, paint)
        }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in strokes) {
            canvas.drawPath(stroke, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val stroke = Path()
                stroke.moveTo(x, y)
                strokes.add(stroke)
                currentStroke = stroke
                lastX = x
                lastY = y
                addToBounds(x, y)
                touched = true
            }
            MotionEvent.ACTION_MOVE -> {
                val stroke = currentStroke ?: return true
                for (i in 0 until event.historySize) {
                    lineTo(stroke, event.getHistoricalX(i), event.getHistoricalY(i))
                }
                lineTo(stroke, x, y)
            }
            MotionEvent.ACTION_UP -> {
                val stroke = currentStroke ?: return true
                if (x == lastX && y == lastY) {
                    // A tap without movement still leaves a dot.
                    stroke.lineTo(x + 0.1f, y + 0.1f)
                } else {
                    lineTo(stroke, x, y)
                }
                currentStroke = null
            }
            MotionEvent.ACTION_CANCEL -> currentStroke = null
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }

    private fun lineTo(stroke: Path, x: Float, y: Float) {
        stroke.lineTo(x, y)
        lastX = x
        lastY = y
        addToBounds(x, y)
    }

    /**
     * Grows the ink box by the point plus half the pen width, which is how far the paint reaches.
     */
    private fun addToBounds(x: Float, y: Float) {
        val r = strokeWidthPx / 2
        if (hasInk) {
            inkBounds.union(x - r, y - r, x + r, y + r)
        } else {
            inkBounds.set(x - r, y - r, x + r, y + r)
            hasInk = true
        }
    }
}
