/*
 * Runs the search entry screen. initViews wires the back button, the search button and the
 * keyboard's search action to search, then asks the presenter for hot words with guess. The
 * presenter delivers them to setData, which rebuilds the hot-word grid; tapping a word fills the
 * field and searches.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

/**
 * 搜索: a keyword field and the server's hot words; searching (or tapping a hot word) opens the
 * search result screen with the keyword ("keyword").
 */
@Route(path = RouterPath.SEARCH_RECORD)
public class SearchRecordActivity extends BasePresenterActivity<MvpContract.SearchPresenter> implements MvpContract.SearchView {
    private EditText mEtSearch;
    private GridLayout mGlHot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        mEtSearch = findViewById(R.id.search_et);
        mGlHot = findViewById(R.id.gl_hot);
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search(mEtSearch.getText().toString()));
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mEtSearch.getText().toString());
                return true;
            }
            return false;
        });
        presenter.guess();
    }

    /** The result screen sends no request for an empty keyword, so none is opened. */
    private void search(String keyword) {
        // TextUtils.isEmpty rejects only null and zero length, so a keyword made of spaces still
        // opens the result screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ARouter.getInstance().build(RouterPath.SEARCH_RESULT)
                .withString("keyword", keyword)
                .navigation();
    }

    @Override
    public void setData(List<String> data) {
        // Clearing first means a second answer replaces the words rather than adding to them.
        mGlHot.removeAllViews();
        // 6 dp in pixels, e.g. 18 px at density 3, and 15 at density 2.625 because the cast
        // truncates 15.75.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (String word : data) {
            TextView tv = new TextView(this);
            tv.setText(word);
            tv.setTextSize(13);
            tv.setTextColor(ResUtil.getColor(R.color.text_color222));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setBackgroundResource(R.drawable.bg_999_25r);
            tv.setPadding(pad, pad, pad, pad);
            // Each word gets its own LayoutParams with the same margin, leaving GridLayout to
            // place it in the next free cell.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.setMargins(pad, pad, pad, pad);
            tv.setOnClickListener(v -> {
                mEtSearch.setText(word);
                search(word);
            });
            mGlHot.addView(tv, lp);
        }
    }
}
