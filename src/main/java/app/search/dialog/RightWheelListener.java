/*
 * Stores the right wheel's item at the last slot of selected: index 2 in year mode with three
 * slots, index 1 in hour and minute mode with two.
 */
package app.search.dialog;

import com.selroria.histor.utils.WheelView;

public class RightWheelListener implements WheelView.OnWheelChangedListener {

    public final WheelDialog dialog;

    @Override
    public void onWheelChanged(boolean isScrolling, int curIndex, String curSelectItem) {
        if(dialog.yearMode){
            dialog.selected[2] = curSelectItem;
        } else {
            dialog.selected[1] = curSelectItem;
        }
    }

    public RightWheelListener(WheelDialog dialog){
        this.dialog = dialog;
    }
}
