// Stand-in for SmartRefreshLayout 1.x (SmartRefreshLayout), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view. Header above it, footer below it, both hidden until the content is moved.
 * Dragging down while the content cannot scroll up pulls the header in; released past the trigger
 * distance (header height, at least 60dp; the content follows the finger at half speed) it calls
 * onRefresh and stays open until finishRefresh(). Dragging up while the content cannot scroll down
 * does the same with the footer and onLoadMore / finishLoadMore(), unless setNoMoreData(true).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private RefreshInternal mHeader;
    private RefreshInternal mFooter;
    private int[] mPrimaryColors;
    private OnRefreshLoadMoreListener mListener;
    private RefreshState mState = RefreshState.None;
    private boolean mNoMoreData;
    private final int mTouchSlop;
    private float mDownY;
    private int mDragDirection; // 1 pulling the header down, -1 pulling the footer up, 0 none
    private float mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only reaches ViewGroup, so none of the library's srl layout attributes are
     * read here.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) applyColors();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorIds) {
        int[] colors = new int[primaryColorIds.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorIds[i]);
        }
        mPrimaryColors = colors;
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState != RefreshState.Loading && mFooter != null) {
            mFooter.onStateChanged(this, noMoreData ? RefreshState.NoMoreData : RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            moveTo(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    // ---- state ----

    private void applyColors() {
        if (mHeader != null) mHeader.setPrimaryColors(mPrimaryColors);
        if (mFooter != null) mFooter.setPrimaryColors(mPrimaryColors);
    }

    private void setState(RefreshState state) {
        mState = state;
        mHeader.onStateChanged(this, state);
        mFooter.onStateChanged(this, state == RefreshState.None && mNoMoreData ? RefreshState.NoMoreData : state);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveTo(triggerDistance(mHeader));
        if (mListener != null) mListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveTo(-triggerDistance(mFooter));
        if (mListener != null) mListener.onLoadMore(this);
    }

    private int triggerDistance(RefreshInternal part) {
        int min = (int) (60 * getResources().getDisplayMetrics().density);
        return Math.max(part.getView().getMeasuredHeight(), min);
    }

    /** Moves header, content and footer by offset px (positive shows the header). */
    private void moveTo(float offset) {
        // Offsets jump at once with no animation, so finishRefresh, finishLoadMore and autoRefresh
        // open or close instantly, where the library animates them.
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child other than the created header and footer counts as content. A header or
            // footer declared as a child in XML is therefore treated as content here, unlike the
            // library, which uses such children in place of the defaults.
            if (child != mHeader.getView() && child != mFooter.getView()) return child;
        }
        return null;
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Pulling is driven only by this touch dispatch. Nested scrolling, which the library also
        // handles, is not supported. Loading never starts by itself when the list reaches its end,
        // as it does with the library's auto load-more.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mDragDirection = 0;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - mDownY;
                if (mDragDirection == 0) {
                    View content = content();
                    if (mState != RefreshState.None || content == null) return super.dispatchTouchEvent(e);
                    if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && !mNoMoreData && !content.canScrollVertically(1)) {
                        mDragDirection = -1;
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragDirection > 0) {
                    // A straight half-speed follow stands in for the library's damped drag curve.
                    moveTo(Math.max(0f, dy / 2f));
                    setState(mOffset >= triggerDistance(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    moveTo(Math.min(0f, dy / 2f));
                    setState(-mOffset >= triggerDistance(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection == 0) return super.dispatchTouchEvent(e);
                boolean released = e.getActionMasked() == MotionEvent.ACTION_UP;
                RefreshState state = mState;
                mDragDirection = 0;
                if (released && state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (released && state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                    moveTo(0);
                }
                return true;
            default:
                return mDragDirection != 0 || super.dispatchTouchEvent(e);
        }
    }

    // ---- layout ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mHeader.getView() || child == mFooter.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int h = child.getMeasuredHeight();
            if (child == mHeader.getView()) {
                child.layout(0, -h, width, 0);
            } else if (child == mFooter.getView()) {
                child.layout(0, height, width, height + h);
            } else {
                int left = getPaddingLeft(), top = getPaddingTop();
                child.layout(left, top, left + child.getMeasuredWidth(), top + h);
            }
        }
    }
}
