/*
 * Offers a one-level pick list of countries or ethnic groups, depending on the "type" extra. It
 * returns the tapped item's "code" and "name" as the result. initialize chooses the title and the
 * presenter call. Whichever success callback arrives hands the reply to show, which keeps the raw
 * items and lists their names.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerCountrySelectActivityComponent;
import com.velrovo.resident.di.module.CountrySelectActivityModule;
import com.velrovo.resident.mvp.contract.CountrySelectContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.CountrySelectPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the nationalities (extra type "country") or the ethnic groups ("nation"); a tap returns
 * the item's code and name.
 */
public class CountrySelectActivity extends BaseMVPActivity<CountrySelectPresenter> implements CountrySelectContract.View {

    private ListView listView;
    /**
     * The rows are in the same order as items, so a tap's position indexes it directly.
     */
    private List<Map<String, String>> items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_select;
    }

    @Override
    protected void initInject() {
        DaggerCountrySelectActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .countrySelectActivityModule(new CountrySelectActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // Any other type, including a missing extra, selects the ethnic-group list.
        boolean country = "country".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(country ? "选择国籍" : "选择民族");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.list_view);
        // Rows exist only after show has set the adapter, so items is always filled by the time a
        // click arrives.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("code", items.get(position).get("code"));
            data.putExtra("name", items.get(position).get("name"));
            setResult(RESULT_OK, data);
            finish();
        });
        if (country) {
            mPresenter.getCountry();
        } else {
            mPresenter.getNation();
        }
    }

    private void show(BaseBean data) {
        // Each item is read as a string map expected to hold "code" and "name".
        items = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<List<Map<String, String>>>() {
        }.getType());
        List<String> names = new ArrayList<>();
        for (Map<String, String> item : items) {
            names.add(item.get("name"));
        }
        // A new ArrayAdapter on each reply replaces any earlier list.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void success_getCountry(BaseBean data) {
        // Both replies have the same shape, so both lists share one display path.
        show(data);
    }

    @Override
    public void success_getNation(BaseBean data) {
        show(data);
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
