package weltato.framework.example;

import android.os.Bundle;
import android.widget.EditText;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * An example screen with a search field (mSearch); banner_back goes back (BaseActivity). The
 * project names no path to search, so nothing is listed.
 */
public class ExSearchListActivity extends BaseActivity {
    public EditText mSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_search_list_activity);
        setHeader(0, "搜索", null, this);
    }
}
