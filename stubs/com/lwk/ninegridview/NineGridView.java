package com.lwk.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the nine-grid library's NineGridView: square cells, three a row, showing each
 * bean's thumbnail. Edit mode adds delete controls and an "add" cell while fewer than maxNum
 * (default 9) show. It keeps its own copy of the beans; the caller's list is the caller's.
 */
public class NineGridView extends ViewGroup {
    private final List<NineGridBean> mBeans = new ArrayList<>();
    private final int mSpace = (int) (4 * getResources().getDisplayMetrics().density);
    private final ImageView mAddView;
    private boolean mEditMode;
    private int mMaxNum = 9;
    private onItemClickListener mListener;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAddView = new ImageView(context);
        mAddView.setScaleType(ImageView.ScaleType.CENTER);
        mAddView.setImageResource(android.R.drawable.ic_menu_add);
        mAddView.setBackgroundColor(0xFFEEEEEE);
        mAddView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNineGirdAddMoreClick(mBeans.size());
            }
        });
    }

    public void setIsEditMode(boolean editMode) {
        mEditMode = editMode;
        refreshControls();
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        refreshControls();
    }

    public void setOnItemClickListener(onItemClickListener l) {
        mListener = l;
    }

    public void setDataList(List<NineGridBean> list) {
        mBeans.clear();
        removeAllViews();
        if (list != null) {
            mBeans.addAll(list);
        }
        for (NineGridBean bean : mBeans) {
            addView(createCell(bean));
        }
        refreshControls();
    }

    private NineGirdImageContainer createCell(NineGridBean bean) {
        NineGirdImageContainer cell = new NineGirdImageContainer(getContext());
        // Glide loads each thumbnail here directly, whereas the library hands loading to an image
        // loader the app registers.
        Glide.with(this).load(bean.getThumbUrl()).into(cell.getImageView());
        cell.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNineGirdItemClick(indexOfChild(cell), bean, cell);
            }
        });
        cell.setOnDeleteClickListener(v -> {
            int position = indexOfChild(cell);
            mBeans.remove(position);
            removeViewAt(position);
            refreshControls();
            if (mListener != null) {
                mListener.onNineGirdItemDeleted(position, bean, cell);
            }
        });
        return cell;
    }

    private void refreshControls() {
        for (int i = 0; i < mBeans.size(); i++) {
            ((NineGirdImageContainer) getChildAt(i)).setIsDeleteMode(mEditMode);
        }
        boolean wantAdd = mEditMode && mBeans.size() < mMaxNum;
        if (wantAdd && mAddView.getParent() == null) {
            addView(mAddView);
        } else if (!wantAdd) {
            removeView(mAddView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Columns are fixed at three and cells are always square, where the library lets the
        // column count and a single image's size be set.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - 2 * mSpace) / 3);
        int rows = (getChildCount() + 2) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            getChildAt(i).measure(spec, spec);
        }
        int height = getPaddingTop() + getPaddingBottom() + Math.max(0, rows * (cell + mSpace) - mSpace);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % 3) * (size + mSpace);
            int top = getPaddingTop() + (i / 3) * (size + mSpace);
            child.layout(left, top, left + size, top + size);
        }
    }

    public interface onItemClickListener {
        /** position: the index a new image would take. */
        void onNineGirdAddMoreClick(int position);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        /** The cell is already gone from the grid. */
        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }
}
