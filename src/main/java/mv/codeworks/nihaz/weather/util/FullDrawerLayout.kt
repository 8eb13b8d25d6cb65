package mv.codeworks.nihaz.weather.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout whose drawers may take the whole width: DrawerLayout itself keeps a margin
 * beside an open drawer, so each drawer child is measured again at the full width and height.
 */
class FullDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so measuredWidth and measuredHeight are set before the drawers are
        // remeasured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space and are left unmeasured.
            if (child.visibility == View.GONE) continue
            val gravity = (child.layoutParams as LayoutParams).gravity
            // Gravity 0 marks the content child; any other gravity is a drawer and is remeasured.
            if (gravity != 0) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                )
            }
        }
    }
}
