/*
 * Bottom popup that takes the user through a three-level province, city and area choice, with each
 * level in its own pane and its own RecyclerView and adapter. Lists come from signed POST requests
 * whose encrypted responses are decrypted and parsed into ChProvinceCityResponse. A province tap
 * loads its cities, and a city tap loads its areas. An area tap posts a
 * ChooseAddressProvinceCityEvent on the default EventBus and closes the popup. Labels at the top
 * of the city and area panes step back up the hierarchy and clear the deeper choices. When the
 * caller passes non-zero province, city and area ids, the popup opens on the area pane with that
 * address filled in.
 */
package com.example.silver.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 弹出层-选择地址
 */
public class ChooseAddressPopView<T> extends BottomPopupView {


  @BindView(R.id.tvNowAddress)
  TextView tvNowAddress;
  @BindView(R.id.rvProvince)
  RecyclerView rvProvince;
  @BindView(R.id.rvCity)
  RecyclerView rvCity;
  @BindView(R.id.llProvince)
  LinearLayout llProvince;
  @BindView(R.id.llCity)
  LinearLayout llCity;
  @BindView(R.id.tvCityProvince)
  TextView tvCityProvince;
  @BindView(R.id.rvArea)
  RecyclerView rvArea;
  @BindView(R.id.llArea)
  LinearLayout llArea;
  @BindView(R.id.tvAreaProvince)
  TextView tvAreaProvince;
  @BindView(R.id.tvAreaCity)
  TextView tvAreaCity;
  @BindView(R.id.tvUnChooseArea)
  TextView tvUnChooseArea;
  @BindView(R.id.tvChooseArea)
  TextView tvChooseArea;
  /**
   * Only checked for null: a non-null value enables the use-current-location branch in clickView.
   */
  private T successBDLocation;
  /**
   * Ids and names of an address to fill in up front; this applies only when all three ids are
   * non-zero.
   */
  private int pID;
  private int cID;
  private int aID;
  private String pName;
  private String cName;
  private String aName;
  /**
   * Each list is replaced whole by each successful response, and the same list object is handed to
   * its adapter, so item positions index straight into it.
   */
  private List<ChProvinceCityResponse.DataBean.ListBean> provinceList = new ArrayList<>();
  private List<ChProvinceCityResponse.DataBean.ListBean> cityList = new ArrayList<>();
  private List<ChProvinceCityResponse.DataBean.ListBean> areaList = new ArrayList<>();
  private ChooseAddressListAdapter provinceAdapter;
  private ChooseAddressListAdapter cityAdapter;
  private ChooseAddressListAdapter areaAdapter;
  /**
   * The current selection at each level. Back-navigation in clickView sets the deeper ones to
   * null, and the prefill path builds them holding only an id and a name.
   */
  private ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean;
  private ChProvinceCityResponse.DataBean.ListBean chooseCityBean;
  private ChProvinceCityResponse.DataBean.ListBean chooseAreaBean;
  private int fromType;

  public ChooseAddressPopView(Context context, T successBDLocation, int pID, int cID, int aID, String pName, String cName, String aName, int fromType) {
    super(context);
    this.successBDLocation = successBDLocation;
    this.pID = pID;
    this.cID = cID;
    this.aID = aID;
    this.pName = pName;
    this.cName = cName;
    this.aName = aName;
    this.fromType = fromType;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    //绑定控件
    ButterKnife.bind(this);
    //初始化省
    rvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
    // Adapters start over the initially empty lists and receive real data later through
    // setDataList.
    provinceAdapter = new ChooseAddressListAdapter(getContext(), provinceList);
    rvProvince.setAdapter(provinceAdapter);
    //初始化市
    rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
    cityAdapter = new ChooseAddressListAdapter(getContext(), cityList);
    rvCity.setAdapter(cityAdapter);
    //初始化区
    rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
    areaAdapter = new ChooseAddressListAdapter(getContext(), areaList);
    rvArea.setAdapter(areaAdapter);

    //省列表项点击
    provinceAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        // Province tap: keeps the choice, switches to the city pane, labels that pane with the
        // province name and fetches that province's cities by id.
        chooseProvinceBean = provinceList.get(position);
        llProvince.setVisibility(View.GONE);
        llCity.setVisibility(View.VISIBLE);
        tvCityProvince.setText(chooseProvinceBean.getName());
        getCityNet("" + chooseProvinceBean.getId());
      }
    });
    //市列表项点击
    cityAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        chooseCityBean = cityList.get(position);
        llProvince.setVisibility(View.GONE);
        llCity.setVisibility(View.GONE);
        llArea.setVisibility(View.VISIBLE);
        // The city pane is only shown after chooseProvinceBean has been set, by a province tap or
        // by the prefill, so its name is available here.
        tvAreaProvince.setText(chooseProvinceBean.getName());
        tvAreaCity.setText(chooseCityBean.getName());
        getAreaNet("" + chooseCityBean.getId());
      }
    });
    //区列表项点击
    areaAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        // An area tap completes the choice. The event carries all three beans, and dismissal is
        // delayed 200 ms on a Handler tied to the calling thread's looper, so the chosen area name
        // stays visible briefly.
        chooseAreaBean = areaList.get(position);
        tvUnChooseArea.setVisibility(View.GONE);
        tvChooseArea.setVisibility(View.VISIBLE);
        tvChooseArea.setText(chooseAreaBean.getName());

        EventBus.getDefault().post(new ChooseAddressProvinceCityEvent(chooseProvinceBean, chooseCityBean, chooseAreaBean));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            dismiss();
          }
        }, 200);

      }
    });
    //省市区ID都不为 0 时回显地址
    if (pID != 0 && cID != 0 && aID != 0) {
      // The prefill builds beans from the constructor arguments holding only an id and a name, so
      // an event posted by a later area tap may carry these partial beans.
      chooseProvinceBean = new ChProvinceCityResponse.DataBean.ListBean();
      chooseProvinceBean.setId(pID);
      chooseProvinceBean.setName(pName);
      chooseCityBean = new ChProvinceCityResponse.DataBean.ListBean();
      chooseCityBean.setId(cID);
      chooseCityBean.setName(cName);
      chooseAreaBean = new ChProvinceCityResponse.DataBean.ListBean();
      chooseAreaBean.setId(aID);
      chooseAreaBean.setName(aName);

      tvCityProvince.setText(pName);
      tvAreaProvince.setText(pName);
      tvAreaCity.setText(cName);
      tvUnChooseArea.setVisibility(View.GONE);
      tvChooseArea.setVisibility(View.VISIBLE);
      tvChooseArea.setText(aName);
      llProvince.setVisibility(View.GONE);
      llCity.setVisibility(View.GONE);
      llArea.setVisibility(View.VISIBLE);

      // Both lower lists are fetched, so the area pane and the city pane, reached through the city
      // label, already list the options for the filled-in province and city.
      getCityNet("" + pID);
      getAreaNet("" + cID);
    }

    // The province list is requested whether or not an address was filled in, since tapping a
    // province label returns to the province pane.
    getProvinceNet();


  }

  /**
   * 地址选择-省数据请求
   */
  private void getProvinceNet() {
    // The TreeMap keeps its keys sorted, so the signature input is ordered by key. sign is
    // computed from token and timestamp before it is added itself, so it does not cover its own
    // value.
    Map<String, String> paramsTreeMap = new TreeMap<>();
    paramsTreeMap.put("token", UserCenter.getInstance().getUserToken());
    // The timestamp is in whole seconds: 12345678 ms becomes "12345" through integer division.
    paramsTreeMap.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
    paramsTreeMap.put("sign", MapSortUtil.mapFormat((TreeMap) paramsTreeMap));
    OkHttpUtils
            .post()
            .url(XLApiConfig.user_province_list_url)
            .params(paramsTreeMap)
            .build().
            execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                // A network failure is logged and then shown to the user as a long toast with the
                // exception message.
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                // The body is decrypted before parsing. Only a code equal to the string "200"
                // counts as success; any other code shows the server's message.
                String decryptResponseString = AESUtils.decrypt(response);
                Logger.json(decryptResponseString);
                ChProvinceCityResponse chProvinceCityResponse = new Gson().fromJson(decryptResponseString, ChProvinceCityResponse.class);
                if (chProvinceCityResponse.getCode().equals("200")) {
                  // The field is reassigned to the parsed list and that same list goes to the
                  // adapter, so positions in onItemClick match what is displayed.
                  provinceList = chProvinceCityResponse.getData().getList();
                  provinceAdapter.setDataList(provinceList);
                } else {
                  ToastUtils.showLong(chProvinceCityResponse.getMsg());
                }
              }
            });
  }

  /**
   * 地址选择-市数据请求
   *
   * @param id
   */
  private void getCityNet(String id) {
    Map<String, String> paramsTreeMap = new TreeMap<>();
    paramsTreeMap.put("token", UserCenter.getInstance().getUserToken());
    paramsTreeMap.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
    // pid carries the parent province id, and it is part of the signature because it is put before
    // sign.
    paramsTreeMap.put("pid", id);
    paramsTreeMap.put("sign", MapSortUtil.mapFormat((TreeMap) paramsTreeMap));
    OkHttpUtils
            .post()
            .url(XLApiConfig.user_province_sublist_url)
            .params(paramsTreeMap)
            .build().
            execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                String decryptResponseString = AESUtils.decrypt(response);
                Logger.json(decryptResponseString);
                ChProvinceCityResponse chProvinceCityResponse = new Gson().fromJson(decryptResponseString, ChProvinceCityResponse.class);
                if (chProvinceCityResponse.getCode().equals("200")) {
                  cityList = chProvinceCityResponse.getData().getList();
                  cityAdapter.setDataList(cityList);
                } else {
                  ToastUtils.showLong(chProvinceCityResponse.getMsg());
                }
              }
            });
  }

  /**
   * 地址选择-区数据请求
   *
   * @param id
   */
  private void getAreaNet(String id) {
    Map<String, String> paramsTreeMap = new TreeMap<>();
    paramsTreeMap.put("token", UserCenter.getInstance().getUserToken());
    paramsTreeMap.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
    // Areas use the same sublist endpoint as cities; only the pid differs, which here is the city
    // id.
    paramsTreeMap.put("pid", id);
    paramsTreeMap.put("sign", MapSortUtil.mapFormat((TreeMap) paramsTreeMap));
    OkHttpUtils
            .post()
            .url(XLApiConfig.user_province_sublist_url)
            .params(paramsTreeMap)
            .build().
            execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                String decryptResponseString = AESUtils.decrypt(response);
                Logger.json(decryptResponseString);
                ChProvinceCityResponse chProvinceCityResponse = new Gson().fromJson(decryptResponseString, ChProvinceCityResponse.class);
                if (chProvinceCityResponse.getCode().equals("200")) {
                  areaList = chProvinceCityResponse.getData().getList();
                  areaAdapter.setDataList(areaList);
                } else {
                  ToastUtils.showLong(chProvinceCityResponse.getMsg());
                }
              }
            });
  }

  @Override
  protected int getImplLayoutId() {
    // Layout that XPopup inflates into the bottom popup; onCreate then binds its views.
    return R.layout.popup_choose_address;
  }

  @OnClick({R.id.ivDismiss, R.id.tvCityProvince, R.id.tvUseNowLocate, R.id.tvAreaProvince, R.id.tvAreaCity})
  public void clickView(View view) {
    switch (view.getId()) {
      case R.id.ivDismiss:
        dismiss();
        break;
      // Province label in the area pane: goes back to the province pane, clears all three choices
      // and restores the hint shown while no area is chosen.
      case R.id.tvAreaProvince:
        llProvince.setVisibility(View.VISIBLE);
        llCity.setVisibility(View.GONE);
        llArea.setVisibility(View.GONE);

        chooseProvinceBean = null;
        chooseCityBean = null;
        chooseAreaBean = null;
        tvUnChooseArea.setVisibility(View.VISIBLE);
        tvChooseArea.setVisibility(View.GONE);
        break;
      // The province label in the city pane does the same full reset.
      case R.id.tvCityProvince:
        llProvince.setVisibility(View.VISIBLE);
        llCity.setVisibility(View.GONE);
        llArea.setVisibility(View.GONE);

        chooseProvinceBean = null;
        chooseCityBean = null;
        chooseAreaBean = null;
        tvUnChooseArea.setVisibility(View.VISIBLE);
        tvChooseArea.setVisibility(View.GONE);
        break;
      // City label in the area pane: goes back to the city pane, keeps the province and city but
      // clears the area choice; the city list already loaded stays as it is.
      case R.id.tvAreaCity:
        llProvince.setVisibility(View.GONE);
        llCity.setVisibility(View.VISIBLE);
        llArea.setVisibility(View.GONE);

        chooseAreaBean = null;
        tvUnChooseArea.setVisibility(View.VISIBLE);
        tvChooseArea.setVisibility(View.GONE);
        break;
      // Acts only when a location object was passed to the constructor.
      case R.id.tvUseNowLocate:
        if (successBDLocation != null) {
          getIDNet();
        }

        break;
    }
  }

  private void getIDNet() {
  }
}
