/*
 * Copies the current item of the left wheel into slot 0 of the dialog's selected array, in both
 * modes.
 */
package app.search.dialog;

import com.selroria.histor.utils.WheelView;

public class LeftWheelListener implements WheelView.OnWheelChangedListener {
    public final WheelDialog dialog;

    @Override
    public void onWheelChanged(boolean isScrolling, int curSelectIndex, String curSelectItem) {
        dialog.selected[0] = curSelectItem;
    }

    public LeftWheelListener(WheelDialog dialog){
        this.dialog = dialog;
    }

}
