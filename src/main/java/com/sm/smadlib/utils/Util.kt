/*
 * Prepares ad container ViewGroups with a loading placeholder before an ad is placed in them. Each
 * public prepare method clears the container, resizes its existing layout params, and adds a
 * ShimmerFrameLayout that wraps a gray View as a placeholder. Fixed-size variants read width and
 * height from dimension resources through getDimen. The inline variant uses the screen width and
 * 300 dp of height, and the adaptive variant uses match_parent and wrap_content. The container
 * must already have layoutParams, because every helper changes them in place and a null value
 * throws NullPointerException.
 */
package com.sm.smadlib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.sm.smadlib.R

object Util {

    fun prepareBContainer(container: ViewGroup) {


        getContainer(container, R.dimen.banner_width, R.dimen.banner_height);
    }

    fun prepareABContainer(container: ViewGroup) {


        getABContainer(container);
    }

    fun prepareLBContainer(container: ViewGroup) {


        getContainer(
            container,
            R.dimen.large_banner_width,
            R.dimen.large_banner_height
        );
    }

    fun prepareMBContainer(container: ViewGroup) {


        getContainer(
            container,
            R.dimen.m_rect_banner_width,
            R.dimen.m_rect_banner_height
        );
    }

    /**
     * Uses no dimension resources; the size comes from the display metrics in the single-argument
     * getContainer.
     */
    fun prepareInlineABContainer(container: ViewGroup) {


        getContainer(container);
    }

    fun prepareNBContainer(container: ViewGroup) {


        getContainer(container, R.dimen.native_banner_width, R.dimen.native_banner_height);
    }

    fun prepareNContainer(container: ViewGroup) {


        getContainer(container, R.dimen.native_width, R.dimen.native_height);
    }

    /**
     * Clears and resizes the container the same way getContainer does, but adds no shimmer
     * placeholder.
     */
    private fun getContainer1(container: ViewGroup, width: Int, height: Int
    ) {
        // Clearing first means repeated prepare calls replace the placeholder instead of stacking
        // a second one.
        container.removeAllViews()

        val params = container.layoutParams


        params.width = getDimen(container.context, width)
        params.height = getDimen(container.context, height)
        // Assigning the params back through the setter requests a new layout, so the changed size
        // takes effect.
        container.layoutParams = params
    }

    private fun getContainer(container: ViewGroup, width: Int, height: Int
    ) {
        container.removeAllViews()

        val params = container.layoutParams


        params.width = getDimen(container.context, width)
        params.height = getDimen(container.context, height)
        container.layoutParams = params

        // The shimmer and the inner view each get their own params with the container's size, so
        // the placeholder fills the container exactly.
        val shimmerView = ShimmerFrameLayout(container.context)
        shimmerView.layoutParams =
            ViewGroup.LayoutParams(getDimen(container.context, width), getDimen(container.context, height))
        // The animation starts right away and keeps running for as long as the placeholder stays
        // in the container.
        shimmerView.startShimmer()

        val view = View(container.context)
        view.layoutParams =
            ViewGroup.LayoutParams(getDimen(container.context, width), getDimen(container.context, height))
        view.setBackgroundColor(
            container.context.getColor(
                android.R.color.darker_gray
            )
        );
        // The gray view gives the shimmer something to draw over; an empty ShimmerFrameLayout
        // would show nothing.
        shimmerView.addView(view)
        container.addView(shimmerView)

    }


    /**
     * Sizes the container to the full screen width in pixels and to 300 dp of height; at density
     * 2.75 on a 1080-pixel-wide screen, that gives 1080 by 825.
     */
    private fun getContainer(container: ViewGroup
    ) {

        container.removeAllViews()

        val metrics =
            container.getContext().getResources().getDisplayMetrics()
        val params = container.layoutParams

        val screenWidth = metrics.widthPixels
        val density = metrics.density;


        params.width = screenWidth
        // toInt truncates, so at density 1.5 the height is exactly 450, and at density 2.625 the
        // value 787.5 becomes 787.
        params.height = (300 * density).toInt()
        container.layoutParams = params

        val stubView = ShimmerFrameLayout(container.context)
        stubView.layoutParams = ViewGroup.LayoutParams(
            screenWidth,
            (300 * density).toInt()
        )
        stubView.startShimmer()

        val view = View(container.context)
        view.layoutParams = ViewGroup.LayoutParams(
            screenWidth,
            (300 * density).toInt()
        )
        view.setBackgroundColor(
            container.context.getColor(
                android.R.color.darker_gray
            )
        );
        stubView.addView(view)
        container.addView(stubView);
    }

    /**
     * Lets the container wrap its content, so the height of the container follows the
     * placeholder's height.
     */
    private fun getABContainer(container: ViewGroup
    ) {
        container.removeAllViews()

        val params = container.layoutParams


        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams = params

        val shimmerView = ShimmerFrameLayout(container.context)
        // The 100 is raw pixels, not dp, so the placeholder looks shorter on denser screens.
        shimmerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
        shimmerView.startShimmer()

        val view = View(container.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setBackgroundColor(
            container.context.getColor(
                android.R.color.darker_gray
            )
        );
        shimmerView.addView(view)
        container.addView(shimmerView)

    }

    /**
     * getDimension returns pixels already scaled by density, and toInt drops the fraction; for
     * example, 50 dp at density 2.625 is 131.25, which becomes 131.
     */
    private fun getDimen(ctx: Context, i: Int): Int {
        return ctx.resources.getDimension(i).toInt()
    }


    fun readlog() {
    }
}
