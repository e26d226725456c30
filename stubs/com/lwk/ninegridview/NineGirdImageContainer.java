package com.lwk.ninegridview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Stand-in for the nine-grid library's cell: the image and a delete control for edit mode. */
public class NineGirdImageContainer extends FrameLayout {
    private final ImageView mImageView;
    private final ImageView mDeleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDeleteView = new ImageView(context);
        // The delete control shows the platform's stock icon, whereas the library uses its own
        // drawable.
        mDeleteView.setImageResource(android.R.drawable.ic_delete);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(mDeleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setIsDeleteMode(boolean delete) {
        mDeleteView.setVisibility(delete ? View.VISIBLE : View.GONE);
    }

    public void setOnDeleteClickListener(OnClickListener l) {
        mDeleteView.setOnClickListener(l);
    }
}
