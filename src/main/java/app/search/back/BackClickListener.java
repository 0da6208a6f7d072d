/*
 * Closes the given SearchResultXingzuo activity when the attached view is clicked, by calling
 * finish on it.
 */
package app.search.back;

import android.view.View;

import com.selroria.histor.activity.SearchResultXingzuo;

public final class BackClickListener implements View.OnClickListener
{
    public final SearchResultXingzuo host;

    @Override
    public final void onClick(View view)
    {
        host.finish();
    }

    public BackClickListener(SearchResultXingzuo host){
        this.host = host;
    }
}
