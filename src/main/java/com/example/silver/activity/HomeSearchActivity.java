/*
 * Reads a keyword from the text field and opens HomeResultActivity with it as "searchStr". Because
 * no "viewType" extra is sent, the result screen uses its default of 0, which is keyword search.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.XLStringUtils;

public class HomeSearchActivity extends XLBaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_search)
    Button btnSearch;

    @Override
    protected void init() {
        // The fields are also looked up by id here, so the click handler works from these
        // references.
        etContent = findViewById(R.id.et_content);
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, as judged by XLStringUtils.isEmpty, only shows a toast and opens
                // nothing.
                if (XLStringUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showLong("请输入搜索内容");
                } else {
                    Intent intent = new Intent(v.getContext(), HomeResultActivity.class);
                    intent.putExtra("searchStr", etContent.getText().toString());
                    v.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_search;
    }

    /**
     * Nothing is fetched; this screen only collects input.
     */
    @Override
    protected void loadData() {
    }
}
