package app.vellerel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selroria.histor.activity.SearchResultXingzuo;

/**
 * Starts SearchResultXingzuo with the extras "date" and "time", but only when selectedDate and
 * selectedRange are both non-empty.
 */
public final class DateSubmitListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SearchVellerelFragment host = this.fragment;
        String date = host.selectedDate;
        // The date is checked first, so when both are missing only the date prompt shows. Toast
        // length 0 is LENGTH_SHORT.
        if (date == null || date.length() == 0)
        {
            Toast.makeText(host.requireContext(), "请输入日期", 0).show();
        }
        else
        {
            String time = host.selectedRange;
            if (time == null || time.length() == 0)
            {

                Toast.makeText(host.requireContext(), "请输入时间", 0).show();
            }
            else
            {
                Context context = host.requireContext();
                Intent intent = (new Intent(context, SearchResultXingzuo.class)).putExtra("date", host.selectedDate).putExtra("time", host.selectedRange);
                context.startActivity(intent);
            }
        }
    }

    public DateSubmitListener(SearchVellerelFragment fragment){
        this.fragment = fragment;
    }
}
