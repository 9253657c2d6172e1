/*
 * Stand-in for cn.carbs ExpandableTextView (not served): a TextView that shows long text shrunk to
 * a few lines ending in "...展开" and, when tapped, the whole text ending in " 收起"; text that fits
 * is shown as it is. updateForRecyclerView sets text, layout width (0 = measure on layout) and state.
 */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    /**
     * These values are fixed in this stub: it reads no custom XML attributes, whereas the library
     * lets a layout set the shrunk line count, the ellipsis, the expand and shrink hints and their
     * colour through its own attributes.
     */
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND = "\u5c55\u5f00";
    private static final String TO_SHRINK = " \u6536\u8d77";
    private static final int HINT_COLOR = 0xFF3498DB;

    private CharSequence origText; // no initializer: TextView's constructor already calls setText
    private int currState = STATE_SHRINK;
    private int futureTextViewWidth;
    private boolean applying;
    private int laidOutWidth = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!fitsShrunk()) {
                currState = currState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
                apply();
            }
        });
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.futureTextViewWidth = futureTextViewWidth;
        this.currState = expandState;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (applying) {
            super.setText(text, type);
            return;
        }
        origText = text == null ? "" : text;
        super.setText(origText, type);
        apply();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (futureTextViewWidth == 0 && right - left != laidOutWidth) {
            laidOutWidth = right - left;
            post(this::apply);
        }
    }

    private int textWidth() {
        int width = futureTextViewWidth > 0 ? futureTextViewWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private boolean fitsShrunk() {
        int width = textWidth();
        return width <= 0 || origText == null || layoutOf(origText, width).getLineCount() <= MAX_LINES_ON_SHRINK;
    }

    private void apply() {
        int width = textWidth();
        CharSequence shown;
        if (width <= 0 || TextUtils.isEmpty(origText) || fitsShrunk()) {
            shown = origText;
        } else if (currState == STATE_EXPAND) {
            SpannableStringBuilder sb = new SpannableStringBuilder(origText);
            int start = sb.length();
            sb.append(TO_SHRINK);
            sb.setSpan(new ForegroundColorSpan(HINT_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shown = sb;
        } else {
            // cut the text at the end of the last shrunk line, then drop characters until
            // "...展开" fits on that line
            StaticLayout layout = layoutOf(origText, width);
            int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
            SpannableStringBuilder sb;
            do {
                sb = new SpannableStringBuilder(origText.subSequence(0, Math.max(0, end)));
                while (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '\n' || sb.charAt(sb.length() - 1) == ' ')) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                sb.append(ELLIPSIS);
                int start = sb.length();
                sb.append(TO_EXPAND);
                sb.setSpan(new ForegroundColorSpan(HINT_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                end--;
            } while (end > 0 && layoutOf(sb, width).getLineCount() > MAX_LINES_ON_SHRINK);
            shown = sb;
        }
        applying = true;
        super.setText(shown, BufferType.NORMAL);
        applying = false;
    }
}
