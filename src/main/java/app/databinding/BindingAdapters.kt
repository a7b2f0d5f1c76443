/*
 * Connects layout attributes under the "bind" prefix to view setters for the data binding library,
 * which calls each static function whenever its bound expression changes. The adapters are
 * independent, except that the four setItems overloads all pass into the four-argument form. That
 * form chooses a submit path by the type of the adapter already on the RecyclerView. The large
 * image adapter turns missing optional attributes into defaults before passing them to setImage.
 * The private withTint helper is shared by the placeholder and error-holder paths.
 */
package app.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.ProgressMode
import app.image.cancelLoad
import app.image.setImage
import app.databinding.recycler.adapters.FooterAdapter
import app.databinding.recycler.adapters.SimpleListAdapter
import app.ui.adapters.HeaderAdapter
import app.ui.list.adapters.AnimatedListAdapter
import com.google.android.material.textfield.TextInputLayout
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ImageViewEx
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.tint

/**
 * Adapters for Data Binding
 **/
@Suppress("unused")
object BindingAdapters {
    // region Views
    @JvmStatic
    @BindingAdapter("bind:activated")
    fun setActivated(view: View, activated: Boolean) {
        // The activated state drives state_activated entries in drawable and color selectors, so
        // backgrounds built on them change with this flag.
        view.isActivated = activated
    }

    @JvmStatic
    @BindingAdapter("bind:cardElevationCompat")
    fun setCardElevation(cardView: CardView, elevation: Float) {
        // CardView takes the elevation in pixels, so a dimension resource bound here arrives
        // already converted.
        cardView.cardElevation = elevation
    }

    /**
     * Index 3 of compoundDrawables is the bottom slot, and the other three slots are passed back
     * unchanged so only one side changes. A resId of 0 or less clears that side instead of loading
     * a drawable.
     */
    @JvmStatic
    @BindingAdapter("bind:drawableBottomCompat")
    fun setDrawableBottom(textView: TextView, @DrawableRes resId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                textView.compoundDrawables[0],
                textView.compoundDrawables[1],
                textView.compoundDrawables[2],
                if (resId > 0) ContextCompat.getDrawable(textView.context, resId) else null
        )
    }

    /**
     * Only slot 0, the left side, is replaced, and a non-positive resId removes it.
     */
    @JvmStatic
    @BindingAdapter("bind:drawableLeftCompat")
    fun setDrawableLeft(textView: TextView, @DrawableRes resId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                if (resId > 0) ContextCompat.getDrawable(textView.context, resId) else null,
                textView.compoundDrawables[1],
                textView.compoundDrawables[2],
                textView.compoundDrawables[3]
        )
    }

    /**
     * Only slot 2, the right side, is replaced, and a non-positive resId removes it.
     */
    @JvmStatic
    @BindingAdapter("bind:drawableRightCompat")
    fun setDrawableRight(textView: TextView, @DrawableRes resId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                textView.compoundDrawables[0],
                textView.compoundDrawables[1],
                if (resId > 0) ContextCompat.getDrawable(textView.context, resId) else null,
                textView.compoundDrawables[3]
        )
    }

    /**
     * Only slot 1, the top side, is replaced, and a non-positive resId removes it.
     */
    @JvmStatic
    @BindingAdapter("bind:drawableTopCompat")
    fun setDrawableTop(textView: TextView, @DrawableRes resId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                textView.compoundDrawables[0],
                if (resId > 0) ContextCompat.getDrawable(textView.context, resId) else null,
                textView.compoundDrawables[2],
                textView.compoundDrawables[3]
        )
    }

    /**
     * A null error clears the message on the TextView.
     */
    @JvmStatic
    @BindingAdapter("bind:error")
    fun setError(textView: TextView, error: String?) {
        textView.error = error
    }

    /**
     * This overload uses the same attribute name, and data binding picks it when the view is a
     * TextInputLayout, so the message shows on the layout rather than on its inner field.
     */
    @JvmStatic
    @BindingAdapter("bind:error")
    fun setError(textInputLayout: TextInputLayout, error: String?) {
        textInputLayout.error = error
    }

    /**
     * An Int is taken as a drawable resource id. A Drawable is set as it is. Any other value,
     * including null, makes the safe cast give null, which clears the image.
     */
    @JvmStatic
    @BindingAdapter("bind:srcCompat")
    fun setImageViewResource(imageView: ImageView, resource: Any?) {
        if (resource is Int) imageView.setImageResource(resource)
        else imageView.setImageDrawable(resource as? Drawable)
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:image", "bind:placeHolder", "bind:placeHolderScaleType", "bind:imageScaleType", "bind:errorHolder",
        "bind:errorHolderScaleType", "bind:animDuration", "bind:autoSize", "bind:cacheMode", "bind:cachePeriodMillis", "bind:cacheDynamic",
        "bind:cacheSmart", "bind:cacheInMemory", "bind:progressMode", "bind:imageTint", "bind:placeHolderTint", "bind:errorHolderTint"], requireAll = false)
    fun setImageViewResource(
        view: AppCompatImageView,
        image: Any?,
        phImage: Any?,
        phScaleType: ImageView.ScaleType?,
        imScaleType: ImageView.ScaleType?,
        ehImage: Any?,
        ehScaleType: ImageView.ScaleType?,
        animDuration: Int?,
        autoSize: Boolean?,
        cacheMode: Int?,
        cachePeriodMillis: Long?,
        cacheDynamic: Boolean?,
        cacheSmart: Boolean?,
        cacheInMemory: Boolean?,
        progressMode: ProgressMode?,
        imageTint: Int?,
        phTint: Int?,
        ehTint: Int?
    ) {
        // Drawables and bitmaps are shown at once after cancelLoad, which is called first so a
        // load started by an earlier binding of the same view does not apply over them. A String
        // is passed as url and an Int as resId; the two safe casts make exactly one of them
        // non-null. Null or any other type falls to the argument-less setImage call.
        when (image) {
            is Drawable -> {
                view.cancelLoad()
                view.setImageDrawable(image)
            }
            is Bitmap -> {
                view.cancelLoad()
                view.setImageBitmap(image)
            }
            is String, is Int -> {
                // A placeholder given as an Int is resolved through drawable first, and a Drawable
                // is used as it is. Either kind is tinted only when phTint is bound.
                val phDrawable = when (phImage) {
                    is Drawable -> withTint(phImage, phTint)
                    is Int -> withTint(drawable(phImage), phTint)
                    else -> null
                }
                // With only bind:image set, this gives a FIT_CENTER placeholder scale and
                // CENTER_CROP for the loaded image. It also gives a 200 ms animation, no auto
                // size, cache mode 0, in-memory caching on and ProgressMode.NONE.
                val phScale = phScaleType ?: ImageView.ScaleType.FIT_CENTER
                val imScale = imScaleType ?: ImageView.ScaleType.CENTER_CROP
                val ehDrawable = when (ehImage) {
                    is Drawable -> withTint(ehImage, ehTint)
                    is Int -> withTint(drawable(ehImage), ehTint)
                    else -> null
                }
                val ehScale = ehScaleType ?: ImageView.ScaleType.FIT_CENTER
                val anim = animDuration ?: 200
                val resize = autoSize ?: false
                val cMode = cacheMode ?: 0
                // 315360000000 is 3650 days × 86,400,000 ms, so leap days are not counted.
                val cPeriod = cachePeriodMillis ?: 315360000000L // ten years
                val cDynamic = cacheDynamic ?: false
                val cSmart = cacheSmart ?: false
                val cInMemory = cacheInMemory ?: true
                val progress = progressMode ?: ProgressMode.NONE

                view.setImage(
                    url = image as? String,
                    resId = image as? Int,
                    placeHolder = phDrawable,
                    placeHolderScaleType = phScale,
                    imageScaleType = imScale,
                    imageTint = imageTint,
                    errorHolder = ehDrawable,
                    errorHolderScaleType = ehScale,
                    animDuration = anim,
                    autoSize = resize,
                    cacheMode = cMode,
                    cachePeriodMillis = cPeriod,
                    cacheDynamic = cDynamic,
                    cacheSmart = cSmart,
                    cacheInMemory = cInMemory,
                    progressMode = progress
                )
            }
            else -> view.setImage()
        }
    }

    @JvmStatic
    @BindingAdapter("bind:srcCompat")
    fun setImageViewResource(imageViewEx: ImageViewEx, image: Any?) {
        // Int and String go to the matching setImage overloads. The null literal is cast to
        // HttpImageRequest? so Kotlin can choose one setImage overload for the clearing call.
        when (image) {
            is Int -> imageViewEx.setImage(image)
            is String -> imageViewEx.setImage(image)
            is Drawable -> imageViewEx.setImageDrawable(image)
            is Bitmap -> imageViewEx.setImageBitmap(image)
            else -> imageViewEx.setImage(null as HttpImageRequest?)
        }
    }
    // endregion

    // region RecyclerView
    @JvmStatic
    @BindingAdapter(value = ["bind:footer", "bind:items"])
    fun setItems(
        recycler: RecyclerView,
        footer: Any?,
        list: List<Any>?
    ) {

        // This overload exists because the attribute set footer+items has no header. It reorders
        // its arguments into the full form with a null header.
        setItems(recycler, list, null, footer)
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:items"])
    fun setItems(
        recycler: RecyclerView,
        list: List<Any>?
    ) {

        // With only bind:items bound, both the header and the footer are passed as null.
        setItems(recycler, list, null, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:items", "bind:header"])
    fun setItems(
        recycler: RecyclerView,
        list: List<Any>?,
        header: Any?
    ) {

        // With no footer bound, the footer is passed as null.
        setItems(recycler, list, header, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:items", "bind:header", "bind:footer"])
    fun setItems(
        recycler: RecyclerView,
        list: List<Any>?,
        header: Any?,
        footer: Any?
    ) {

        (recycler.adapter as? HeaderAdapter)?.apply {
            // The checks run in order and the first adapter type that matches wins, so each return
            // stops the later casts. If the adapter is null or of none of these types, nothing
            // happens. Here a null list is passed to submitList as it is.
            submitList(list, header, footer)
            return
        }
        (recycler.adapter as? SimpleListAdapter<*>)?.apply {
            (this as SimpleListAdapter<Any>).submitList(list)
            // SimpleListAdapter gets only the list, so a bound header or footer is ignored on this
            // path.
            return
        }
        (recycler.adapter as? FooterAdapter<*, *, *>)?.apply {
            (this as FooterAdapter<Any?, Any?, Any?>).animateTo(list ?: emptyList())
            // The header and footer are set after animateTo. Here a null list has already become
            // an empty list.
            setHeader(header)
            setFooter(footer)
            return
        }
        (recycler.adapter as? AnimatedListAdapter<*>)?.apply {
            (this as AnimatedListAdapter<Any?>).animateTo(list ?: emptyList())
            // AnimatedListAdapter takes only the list, turning null into empty, and drops the
            // header and footer.
            return
        }
    }
    // endregion

    // region Layout
    @JvmStatic
    @BindingAdapter("bind:layout_heightCompat")
    fun setLayoutHeight(view: View, height: Int) {
        // If layoutParams is null the height is skipped, but requestLayout still runs.
        view.layoutParams?.height = height
        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bind:layout_marginBottomCompat")
    fun setLayoutMarginBottom(view: View, bottomMargin: Int) {
        (view.layoutParams as? MarginLayoutParams)?.bottomMargin = bottomMargin
        // Views whose params are not MarginLayoutParams keep their margins. requestLayout is
        // needed because changing the params field alone does not trigger a new layout pass.
        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bind:layout_marginEndCompat")
    fun setLayoutMarginEnd(view: View, rightMargin: Int) {
        (view.layoutParams as? MarginLayoutParams)
                .apply {
                    // marginEnd exists only from API 17, which is JELLY_BEAN_MR1. Older versions
                    // fall back to rightMargin, so right-to-left layouts are not mirrored there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) this?.marginEnd = rightMargin
                    else this?.rightMargin = rightMargin
                }

        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bind:layout_marginStartCompat")
    fun setLayoutMarginStart(view: View, leftMargin: Int) {
        (view.layoutParams as? MarginLayoutParams)
                .apply {
                    // From API 17 the start margin follows layout direction. Below that it is
                    // written as leftMargin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) this?.marginStart = leftMargin
                    else this?.leftMargin = leftMargin
                }

        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bind:layout_marginTopCompat")
    fun setLayoutMarginTop(view: View, topMargin: Int) {
        (view.layoutParams as? MarginLayoutParams)?.topMargin = topMargin
        // As with the other margins, non-margin params are left alone.
        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bind:layout_widthCompat")
    fun setLayoutWidth(view: View, width: Int) {
        view.layoutParams?.width = width
        // The width may be a pixel size or a LayoutParams constant such as MATCH_PARENT, because
        // it is written straight into the params.
        view.requestLayout()
    }
    // endregion

    // region Other
    @JvmStatic
    @BindingAdapter("bind:presence")
    fun setPresence(view: View, present: Boolean) {
        // GONE removes the view from layout, so the neighbouring views take its space.
        view.visibility = if (present) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bind:titleCompat")
    fun setTitle(toolbar: Toolbar, title: String?) {
        // A null title clears the toolbar title.
        toolbar.title = title
    }

    @JvmStatic
    @BindingAdapter("bind:visibilityCompat")
    fun setVisibility(view: View, visible: Boolean) {
        // Unlike presence, INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    // endregion

    // Tints the drawable only when a tint color is given
    @JvmStatic
    private fun withTint(drawable: Drawable, tint: Int?): Drawable =
        if (tint != null) drawable.tint(tint) else drawable
}
