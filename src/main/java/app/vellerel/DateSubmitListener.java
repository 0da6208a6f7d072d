package app.vellerel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selroria.histor.activity.SearchResultXingzuo;

/**
 * Starts SearchResultXingzuo with the extras "date" and "time", but only when selectedDate and
 * selectedTime are both non-empty.
 */
public final class DateSubmitListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        String date = fragment.selectedDate;
        // The date is checked first, so when both are missing only the date prompt shows.
        if (date == null || date.length() == 0)
        {
            Toast.makeText(fragment.requireContext(), "请输入日期", Toast.LENGTH_SHORT).show();
        }
        else
        {
            String time = fragment.selectedTime;
            if (time == null || time.length() == 0)
            {

                Toast.makeText(fragment.requireContext(), "请输入时间", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, SearchResultXingzuo.class).putExtra("date", date).putExtra("time", time);
                context.startActivity(intent);
            }
        }
    }

    public DateSubmitListener(SearchVellerelFragment fragment){
        this.fragment = fragment;
    }
}
