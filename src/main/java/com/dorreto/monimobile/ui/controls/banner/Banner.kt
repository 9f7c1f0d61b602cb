/*
 * Builds a banner view in code: an inner content layout pinned to the banner's bottom that holds
 * an icon, a message, two buttons and a divider. The banner shows and hides by rewriting its own
 * constraints in its parent, which must be a ConstraintLayout. When expanded, the banner's top
 * meets the parent's top; when collapsed, its bottom meets the parent's top, so it sits above the
 * visible area. Every state change goes through toggle, which rebuilds both constraint sets from
 * the parent and animates between them. An _animating flag, driven by the transition's listener,
 * blocks toggles and button clicks while the animation runs.
 */
package com.dorreto.monimobile.ui.controls.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.setTextAppearance

class Banner : ConstraintLayout {
    /**
     * Pixel sizes read from dimension resources in createControls and used as constraint margins
     * or the icon's size.
     */
    private var _topDistance = 0f
    private var _horzSpacing = 0f
    private var _buttonsTopDistance = 0f
    private var _buttonsSpacing = 0f
    private var _iconSize = 0f
    /**
     * Full copies of the parent's constraints that differ only in how this banner is anchored;
     * configureConstraints rebuilds them before each use.
     */
    private var _expandedSet: ConstraintSet = ConstraintSet()
    private var _colapsedSet: ConstraintSet = ConstraintSet()
    private var _animating = false
    private var _expanded = false
    private var _firstClickListener: (() -> Unit)? = null
    private var _secondClickListener: (() -> Unit)? = null

    private lateinit var _icon: ImageView
    private lateinit var _message: TextView
    private lateinit var _content: ConstraintLayout
    private lateinit var _first: Button
    private lateinit var _second: Button
    private lateinit var _divider: View

    /**
     * Setting this only animates when the value differs from the current state, because expand and
     * colapse check _expanded first.
     */
    var expanded: Boolean
        get() = _expanded
        set(value) {
            if (value)
                expand()
            else
                colapse()
        }

    var colapsed: Boolean
        get() = !expanded
        set(value) {
            if (value)
                colapse()
            else
                expand()
        }

    var text: String
        get() = _message.text.toString()
        set(value) {
            _message.text = value
        }

    var firstButtonText: String
        get() = _first.text.toString()
        set(value) {
            // An empty string hides the button with GONE, so the other button and its spacing move
            // to fill the gap.
            _first.text =  value
            _first.visibility = if (_first.text.isEmpty()) View.GONE else View.VISIBLE
        }

    var secondButtonText: String
        get() = _second.text.toString()
        set(value) {
            _second.text =  value
            _second.visibility = if (_second.text.isEmpty()) View.GONE else View.VISIBLE
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must run before the attributes are read, because the setters below write to the lateinit
        // child views.
        createControls()

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.Banner, defStyleAttr, 0
            )?.apply {
                firstButtonText = if (hasValue(R.styleable.Banner_first_button_text))
                    getString(R.styleable.Banner_first_button_text) ?: ""
                else
                    ""
                // This is read after the text, so an explicit visibility wins over the GONE the
                // text setter picks; empty text with visibility set to visible leaves an empty,
                // visible button.
                if (hasValue(R.styleable.Banner_first_button_visibility)) {
                    _first.visibility = getInt(R.styleable.Banner_first_button_visibility, View.VISIBLE)
                }
                secondButtonText = if (hasValue(R.styleable.Banner_second_button_text))
                    getString(R.styleable.Banner_second_button_text) ?: ""
                else
                    ""
                if (hasValue(R.styleable.Banner_second_button_visibility)) {
                    _second.visibility = getInt(R.styleable.Banner_second_button_visibility, View.VISIBLE)
                }
                if (hasValue(R.styleable.Banner_icon_src)) {
                    _icon.setImageDrawable(getDrawable(R.styleable.Banner_icon_src))
                    _icon.visibility = View.VISIBLE
                } else {
                    // Without an icon_src the icon is GONE, so the message starts at the content's
                    // start edge.
                    _icon.visibility = View.GONE
                }
                if (hasValue(R.styleable.Banner_text)) {
                    _message.text = getString(R.styleable.Banner_text)
                }
                if (hasValue(R.styleable.Banner_expanded)) {
                    // Only the flag is set here, with no animation; onAttachedToWindow later
                    // applies the state.
                    _expanded = getBoolean(R.styleable.Banner_expanded, _expanded)
                }

                recycle()
            }
        }

        // Clicks are ignored while the banner is animating
        _first.setOnClickListener {
            if (!_animating)
                _firstClickListener?.invoke()
        }
        _second.setOnClickListener {
            if (!_animating)
                _secondClickListener?.invoke()
        }
    }

    private fun createControls() {
        _topDistance = resources.getDimension(R.dimen.banner_top_distance)
        _horzSpacing = resources.getDimension(R.dimen.banner_horz_spacing)
        _buttonsTopDistance = resources.getDimension(R.dimen.banner_buttons_top_distance)
        _buttonsSpacing = resources.getDimension(R.dimen.banner_buttons_spacing)
        _iconSize = resources.getDimension(R.dimen.banner_icon_size)

        _content = ConstraintLayout(context).apply {
            id = R.id.banner_content
        }
        // Full width and wrapped height, so the children decide the banner's height; pinning to
        // the bottom keeps the content at the bottom edge while the banner slides.
        _content.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT)
        _content.requestLayout()

        this.addView(_content)

        var parentLayout = ConstraintSet()
        // A ConstraintSet clone copies only the children present, so each clone comes after the
        // matching addView.
        parentLayout.clone(this)

        parentLayout.connect(_content.id, BOTTOM, PARENT_ID, BOTTOM, 0)

        parentLayout.applyTo(this)

        _icon = ImageView(context).apply {
            id = R.id.banner_icon
        }
        _content.addView(_icon)
        // Tints every drawable set on the icon with the secondary dark color.
        ImageViewCompat.setImageTintList(_icon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondaryDarkColor)))
        _icon.layoutParams.width = _iconSize.toInt()
        _icon.layoutParams.height = _iconSize.toInt()
        _icon.requestLayout()

        var layout = ConstraintSet()
        layout.clone(_content)

        layout.connect(_icon.id, START, _content.id, START, _horzSpacing.toInt())
        layout.connect(_icon.id, TOP, _content.id, TOP, _topDistance.toInt())

        layout.applyTo(_content)

        _message = TextView(context).apply {
            id = R.id.banner_message

        }
        _content.addView(_message)
        // A width of 0 means match constraints: the text fills the space between the icon's end
        // and the content's end and wraps onto more lines.
        _message.layoutParams.width = 0
        _message.layoutParams.height = LayoutParams.WRAP_CONTENT
        _message.requestLayout()

        layout = ConstraintSet()
        layout.clone(_content)

        layout.connect(_message.id, START, _icon.id, END,_horzSpacing.toInt())
        layout.connect(_message.id, END, _content.id, END,_horzSpacing.toInt())
        layout.connect(_message.id, TOP, _content.id, TOP,_topDistance.toInt())

        layout.applyTo(_content)

        // _second is added before _first because _first is constrained to _second's start, which
        // puts the buttons right to left from the end edge.
        _second = Button(context, null, 0, R.style.PrimaryButton_BorderLess_NoBackground).apply {
            id = R.id.banner_second
        }
        setTextAppearance(_second, R.style.PrimaryButton_TextAppearance_Light)
        _content.addView(_second)

        layout = ConstraintSet()
        layout.clone(_content)
        layout.connect(_second.id, END,_content.id, END, _buttonsSpacing.toInt())
        layout.connect(_second.id, TOP,_message.id, BOTTOM ,_buttonsTopDistance.toInt())

        layout.applyTo(_content)

        _first = Button(context, null, 0, R.style.PrimaryButton_BorderLess_NoBackground).apply {
            id = R.id.banner_first
        }
        setTextAppearance(_first, R.style.PrimaryButton_TextAppearance_Light)
        _content.addView(_first)

        layout = ConstraintSet()
        layout.clone(_content)
        layout.connect(_first.id, END,_second.id, START, _buttonsSpacing.toInt())
        layout.connect(_first.id, TOP,_message.id, BOTTOM ,_buttonsTopDistance.toInt())

        layout.applyTo(_content)

        _divider = View(context).apply {
            id = R.id.banner_divider
        }

        _content.addView(_divider)

        _divider.background = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
        _divider.layoutParams.width = LayoutParams.MATCH_PARENT
        // One pixel tall, placed _buttonsSpacing below the first button's bottom.
        _divider.layoutParams.height = 1
        _divider.requestLayout()

        layout = ConstraintSet()
        layout.clone(_content)
        layout.connect(_divider.id, TOP,_first.id, BOTTOM, _buttonsSpacing.toInt())

        layout.applyTo(_content)
    }

    /**
     * Animates by applying the start set at once, starting a delayed transition, then applying the
     * end set, so the transition moves from start to end; expanding goes collapsed to expanded.
     * endListener is never called.
     */
    private fun changeHeight(isExpanding: Boolean,
                             endListener: (() -> Unit)? = null) {
        if (!_animating) {
            if (isExpanding)
                _colapsedSet.applyTo(parent as ConstraintLayout)
            else
                _expandedSet.applyTo(parent as ConstraintLayout)

            val transition = AutoTransition()
            // Duration in milliseconds.
            transition.duration = 200
            transition.interpolator = AccelerateDecelerateInterpolator()
            transition.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    // Set when the transition starts, not when it is created, so _animating is
                    // still false until the transition actually begins.
                    _animating = true
                }
                override fun onTransitionEnd(transition: Transition) {
                    _animating = false
                }
            })
            TransitionManager.beginDelayedTransition(parent as ConstraintLayout, transition)

            if (isExpanding)
                _expandedSet.applyTo(parent as ConstraintLayout)
            else
                _colapsedSet.applyTo(parent as ConstraintLayout)
        }
    }

    private fun toggle() {
        // Returning here keeps _expanded unchanged, so a call during the animation is dropped and
        // not queued.
        if (_animating)
            return
        // Before attaching there is no parent; the state is applied in onAttachedToWindow.
        if (parent == null) {
            _expanded = !_expanded
            return
        }
        configureConstraints()

        // Uses the state before the flip: a collapsed banner passes true and expands.
        changeHeight(!_expanded)

        _expanded = !_expanded
    }

    private fun configureConstraints() {
        // Cloning the parent keeps the other children's constraints. ConstraintSet needs every
        // child of the parent, this banner included, to have an id.
        _expandedSet.clone(parent as ConstraintLayout)
        _expandedSet.clear(id, TOP)
        _expandedSet.clear(id, BOTTOM)
        // No margin, so expanded puts the banner flush at the parent's top.
        _expandedSet.connect(id, TOP, PARENT_ID, TOP)
        _colapsedSet.clone(parent as ConstraintLayout)
        _colapsedSet.clear(id, TOP)
        _colapsedSet.clear(id, BOTTOM)
        // Collapsed puts the banner's bottom on the parent's top, so its full height is outside
        // the visible area.
        _colapsedSet.connect(id, BOTTOM, PARENT_ID, TOP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        configureConstraints()
        // Animates into the current state: with _expanded true it moves from collapsed to
        // expanded, and with false it moves from expanded to collapsed.
        changeHeight(_expanded)
    }

    fun expand() {
        if (!_expanded)
            toggle()
    }

    fun colapse() {
        if (_expanded)
            toggle()
    }

    /**
     * The stored lambda runs only when a click comes while no animation is running.
     */
    fun setFirstOnClickListener(listener: (() -> Unit)?) {
        _firstClickListener = listener
    }

    fun setSecondOnClickListener(listener: (() -> Unit)?) {
        _secondClickListener = listener
    }
}
