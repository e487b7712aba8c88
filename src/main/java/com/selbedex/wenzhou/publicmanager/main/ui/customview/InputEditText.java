/*
 * Builds a labeled input row. initialize reads the InputEditText XML attributes, inflates
 * ViewLoginIntputViewBinding into this FrameLayout, and applies the label, hint, colors, input
 * type and right-side action in one pass. input_mode chooses the right side: 0 shows an image and
 * any other value shows text, and the choice is fixed at construction. The view listens to its own
 * edit field and right container, forwarding text events to one optional TextWatcher and
 * right-side clicks to one optional OnInputRightActionListener. Most setters check mBinding first
 * and do nothing when it is null.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.databinding.ViewLoginIntputViewBinding;

/**
 * Input row with a left label, an edit field, a right image or text action and an error hint.
 */
public class InputEditText extends FrameLayout implements View.OnClickListener, TextWatcher {
    /**
     * Fallback colors passed to TypedArray.getColor when the matching attribute is absent.
     */
    public static final int default_edit_text_color = Color.BLACK;
    public static final int default_line_color = Color.GRAY;

    public static final String default_edit_hint_text = "请输入您的账号";
    public static final String default_left_text = "账号";

    public static final int default_right_text_color = Color.GRAY;
    public static final int default_error_hint_text_color = Color.RED;

    public static final int default_left_text_color = Color.BLACK;
    public static final int default_edit_hint_text_color = Color.BLACK;

    /**
     * Set in initialize, which both constructors call; the null checks in the methods below return
     * early if it is not yet set.
     */
    private ViewLoginIntputViewBinding mBinding;

    /**
     * Holds the input_error_hint_text attribute after initialize; TypedArray.getString returns
     * null when the attribute is absent, replacing the empty default.
     */
    private String bottomErrorHintText = "";

    private OnInputRightActionListener mOnInputRightActionListener;
    /**
     * Single delegate for this view's own TextWatcher callbacks; a later setTextWatcher replaces
     * the earlier one.
     */
    private TextWatcher mTextWatcher;

    private int login_input_mode;

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run before the other methods are of any use, since it creates mBinding; all attributes
     * are copied into locals before a.recycle(), because the TypedArray may not be read
     * afterwards.
     */
    public void initialize(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputEditText);

        login_input_mode = a.getInt(R.styleable.InputEditText_input_mode, 0);
        int freak_line_status = a.getInt(R.styleable.InputEditText_input_freak_line_status, 0);
        // inputType comes from android:inputType declared in the same styleable, with plain text
        // as the default, and is applied to the edit field below.
        int inputType = a.getInt(R.styleable.InputEditText_android_inputType, InputType.TYPE_CLASS_TEXT);

        String input_left_text = a.getString(R.styleable.InputEditText_input_left_text);
        int input_left_text_color = a.getColor(R.styleable.InputEditText_input_left_text_color, default_left_text_color);

        String input_hint = a.getString(R.styleable.InputEditText_input_edit_hint);
        int input_edit_color = a.getColor(R.styleable.InputEditText_input_edit_color, default_edit_text_color);
        int input_edit_hint_color = a.getColor(R.styleable.InputEditText_input_edit_hint_color, default_edit_hint_text_color);

        Drawable input_right_image = null;
        String input_right_text = null;
        int input_right_text_color = 0;
        // Only the attributes for the chosen mode are read; for example, with input_mode=1 the
        // right image attribute is ignored even if set, and the right text color falls back to
        // gray when not given.
        if (login_input_mode == 0) {
            input_right_image = a.getDrawable(R.styleable.InputEditText_input_right_image);
        } else {
            input_right_text = a.getString(R.styleable.InputEditText_input_right_text);
            input_right_text_color = a.getColor(R.styleable.InputEditText_input_right_text_color, default_right_text_color);

        }

        int bottom_line_color = a.getColor(R.styleable.InputEditText_input_line_color, default_line_color);
        bottomErrorHintText = a.getString(R.styleable.InputEditText_input_error_hint_text);
        int input_error_hint_color = a.getColor(R.styleable.InputEditText_input_error_hint_text_color, default_error_hint_text_color);

        a.recycle();

        // Inflating with this as parent and true adds the row as a child of this FrameLayout;
        // every step after this depends on mBinding.
        mBinding = ViewLoginIntputViewBinding.inflate(LayoutInflater.from(context), this, true);
        // An input_freak_line_status of 0 hides the extra line, and any other value shows it.
        mBinding.freakLine.setVisibility(freak_line_status == 0 ? GONE : VISIBLE);
        mBinding.baseWidgetLoginInputLeftTv.setText(input_left_text);
        mBinding.baseWidgetLoginInputLeftTv.setTextColor(input_left_text_color);
        mBinding.baseWidgetLoginInputEt.setInputType(inputType);
        mBinding.baseWidgetLoginInputEt.setHint(input_hint);
        mBinding.baseWidgetLoginInputEt.setTextColor(input_edit_color);
        mBinding.baseWidgetLoginInputEt.setHintTextColor(input_edit_hint_color);
        if (login_input_mode == 0) {
            mBinding.baseWidgetLoginInputRightIv.setVisibility(VISIBLE);
            mBinding.baseWidgetLoginInputRightTv.setVisibility(GONE);
            mBinding.baseWidgetLoginInputRightIv.setImageDrawable(input_right_image);
        } else {
            mBinding.baseWidgetLoginInputRightIv.setVisibility(GONE);
            mBinding.baseWidgetLoginInputRightTv.setVisibility(VISIBLE);
            mBinding.baseWidgetLoginInputRightTv.setText(input_right_text);
            mBinding.baseWidgetLoginInputRightTv.setTextColor(input_right_text_color);
        }
        // The click target is the whole right container, so onClick receives that container as
        // view whether the image or the text is showing.
        mBinding.baseWidgetLoginInputRightContainer.setOnClickListener(this);
        mBinding.baseWidgetLoginInputLine.setBackgroundColor(bottom_line_color);
        mBinding.baseWidgetLoginInputErrorHintTv.setText(bottomErrorHintText);
        mBinding.baseWidgetLoginInputErrorHintTv.setTextColor(input_error_hint_color);
        // Registers this view as the field's watcher and forwards the callbacks to mTextWatcher,
        // so text events that occur before setTextWatcher is called are dropped.
        mBinding.baseWidgetLoginInputEt.addTextChangedListener(this);
    }

    public int getLogin_input_mode() {
        return login_input_mode;
    }

    /**
     * Makes the edit field focusable, both in general and in touch mode, before asking for focus,
     * because requestFocus has no effect on a view that is not focusable.
     */
    public void getFocus() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputEt.setFocusable(true);
        mBinding.baseWidgetLoginInputEt.setFocusableInTouchMode(true);
        mBinding.baseWidgetLoginInputEt.requestFocus();
    }

    /**
     * set input content
     */
    public void setInputContent(CharSequence content) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputEt.setText(content);
    }

    /**
     * clear content
     */
    public void clearInputContent() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputEt.setText("");
    }

    /**
     * get input content
     */
    public String getInputContent() {
        if (null == mBinding) {
            return "";
        }
        // getText can yield null, so the method returns an empty string in that case as well as
        // when mBinding is missing.
        Editable editable = mBinding.baseWidgetLoginInputEt.getText();
        return editable != null ? editable.toString() : "";
    }

    /**
     * max text length
     */
    public void setMaxLength(int length) {
        if (null == mBinding) {
            return;
        }
        // A length of zero or less leaves the existing filters untouched; a positive length
        // replaces all filters on the field with one LengthFilter, so 11, for example, caps input
        // at 11 characters.
        if (length <= 0) {
            return;
        }
        mBinding.baseWidgetLoginInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * update right IV
     */
    public void updateRightIv(int resId) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightIv.setImageResource(resId);
    }

    /**
     * right tv tag
     */
    public Object getRightTvTag() {
        if (null == mBinding) {
            return null;
        }
        return mBinding.baseWidgetLoginInputRightTv.getTag();
    }

    public void setRightTvTag(Object tag) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightTv.setTag(tag);
    }

    /**
     * update right tv transparent
     */
    public void updateRightTvAlpha(float tranpant) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightTv.setAlpha(tranpant);
    }

    /**
     * update right tv text
     */
    public void updateRightTvText(String text) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightTv.setText(text);
    }

    public void updateRightTvText(int stringRes) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightTv.setText(stringRes);
    }

    /**
     * update right tv color value
     */
    public void updateRightTvColor(int tvColor) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightTv.setTextColor(tvColor);
    }

    /**
     * show error hint
     */
    public void showErrorHint() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputErrorHintTv.setVisibility(VISIBLE);
    }

    /**
     * hide error hint
     */
    public void hieErrorHint() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputErrorHintTv.setVisibility(GONE);
    }

    /**
     * update hint text
     */
    public void updateErrorHint(String content) {
        // Changes only the text; visibility is controlled separately by showErrorHint and
        // hieErrorHint.
        mBinding.baseWidgetLoginInputErrorHintTv.setText(content);
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputEt.setTransformationMethod(transformationMethod);
    }

    public void setSelection() {
        if (null == mBinding) {
            return;
        }
        // Moves the cursor to the end using the current text length; for the text "abc" the
        // selection index is 3.
        mBinding.baseWidgetLoginInputEt.setSelection(getInputContent().length());
    }

    public void showRight() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightContainer.setVisibility(VISIBLE);
    }

    public void hideRight() {
        if (null == mBinding) {
            return;
        }
        mBinding.baseWidgetLoginInputRightContainer.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        // Forwards only when a listener was set; the listener receives this row and the clicked
        // right container.
        if (this.mOnInputRightActionListener != null) {
            this.mOnInputRightActionListener.OnInputRightActionClick(this, view);
        }
    }

    public void setTextWatcher(final TextWatcher watcher) {
        this.mTextWatcher = watcher;
    }

    public void setOnInputRightActionListener(final OnInputRightActionListener listener) {
        this.mOnInputRightActionListener = listener;
    }

    /**
     * The three callbacks pass their arguments through unchanged, in the order the edit field
     * reports them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mTextWatcher != null) {
            this.mTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextWatcher != null) {
            this.mTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mTextWatcher != null) {
            this.mTextWatcher.afterTextChanged(s);
        }
    }

    /**
     * Callback for taps on the right container; the first argument is the row, and the second is
     * the container view itself.
     */
    public interface OnInputRightActionListener {
        void OnInputRightActionClick(InputEditText view, View rightView);
    }
}
