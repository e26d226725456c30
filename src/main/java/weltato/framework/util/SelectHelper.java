package weltato.framework.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Makes views selectable by a tap; a selected view shows its selected state. In single mode
 * selecting one view unselects the others. Tapping a selected view unselects it.
 */
public class SelectHelper {
    private final boolean mSingle;
    private final ArrayList<View> mItems = new ArrayList<>();
    private SelectListener mListener;

    public interface SelectListener {
        void onSelect(int i, View view);

        void onUnselect(int i, View view);
    }

    public SelectHelper(boolean single) {
        mSingle = single;
    }

    /**
     * Adds every child of the group, in order.
     */
    public void quickAddItem(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View item = group.getChildAt(i);
            mItems.add(item);
            item.setOnClickListener(v -> {
                int index = mItems.indexOf(v);
                if (v.isSelected()) {
                    unselect(index);
                } else {
                    setSelect(index);
                }
            });
        }
    }

    public void setSelect(int index) {
        if (mSingle) {
            for (int i = 0; i < mItems.size(); i++) {
                if (i != index && mItems.get(i).isSelected()) {
                    unselect(i);
                }
            }
        }
        mItems.get(index).setSelected(true);
        if (mListener != null) {
            mListener.onSelect(index, mItems.get(index));
        }
    }

    private void unselect(int index) {
        mItems.get(index).setSelected(false);
        if (mListener != null) {
            mListener.onUnselect(index, mItems.get(index));
        }
    }

    /**
     * The first selected index, or -1 when none is selected.
     */
    public int getSingleIndex() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public void onSelectListener(SelectListener listener) {
        mListener = listener;
    }
}
