/*
 * Settings screen. init shows the cache size and sets two toggles from stored user state before
 * listening for changes. clickView handles clearing the cache, opening the unsubscribe and about
 * screens, and logging out. Logout posts the user's token to the server and, on an accepted reply,
 * returns to the login screen.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.popup.BaseDialog;
import com.example.silver.socket.XLWebSocketManager;
import com.example.silver.utils.MyDataCleanManager;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.CommonToolbar;
import com.google.gson.Gson;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.util.Map;
import java.util.TreeMap;

public class MySetActivity extends XLBaseActivity {

    @BindView(R.id.tv_diskSize)
    TextView tv_diskSize;
    @BindView(R.id.marketBtn)
    TriStateToggleButton marketBtn;
    @BindView(R.id.quitBtn)
    TriStateToggleButton quitBtn;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_set;
    }

    @Override
    protected void init() {
        // Reading the cache size may throw; the exception is only printed, and the label keeps its
        // layout text.
        try {
            tv_diskSize.setText(MyDataCleanManager.getTotalCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The stored unsubscribe-hint flag picks the starting state: true shows on, false shows
        // off.
        if (UserCenter.getInstance().getUserOrderUnsubscribeHint()){
            quitBtn.setToggleOn();
        }else {
            quitBtn.setToggleOff();
        }
        quitBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                // The mid status leaves the stored flag untouched.
                switch (toggleStatus){
                    case on:UserCenter.getInstance().saveUserOrderUnsubscribeHint(false);
                        break;
                    case off:UserCenter.getInstance().saveUserOrderUnsubscribeHint(true);
                        break;
                    case mid:
                        break;
                }
            }
        });

        // Starts from UserCenter's marketConnected flag.
        if (UserCenter.getInstance().marketConnected){
            marketBtn.setToggleOn();
        }else {
            marketBtn.setToggleOff();
        }
        marketBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                switch (toggleStatus){
                    // Switching on asks the WebSocket manager to reconnect.
                    case on:XLWebSocketManager.getInstance(MySetActivity.this).reConnectSocket();
                        break;
                    case off:
                        // Switching off is refused: a toast explains it and the toggle is forced
                        // back on, so the off state does not stay.
                        ToastUtils.showLong("暂不允许关闭行情数据!");
                        marketBtn.setToggleOn();
                        break;
                    case mid:
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * All four rows share this handler, and the view id picks the action.
     */
    @OnClick({R.id.rlClearView, R.id.rlUnsubscribeView, R.id.rlAboutView,R.id.btn_exit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlClearView:
                BaseDialog.showDialog(this);
                // The cache is cleared and the size label is read again at once; the success toast
                // is shown even if that size lookup failed.
                MyDataCleanManager.clearAllCache(this);
                try {
                    tv_diskSize.setText(MyDataCleanManager.getTotalCacheSize(this));
                }catch (Exception e){
                    e.printStackTrace();
                }
                ToastUtils.showLong("清除缓存成功");
                break;
            case R.id.rlUnsubscribeView:
                navigateTo(MyUnsubscribeActivity.class);
                break;
            case R.id.rlAboutView:
                navigateTo(MyAboutActivity.class);
                break;
            case R.id.btn_exit:
                userLogoutData();
                break;
        }
    }

    //用户退出接口
    private void userLogoutData() {
        // Both callbacks call hideLoading first, so the indicator goes away whichever path the
        // reply takes.
        showLoading();
        // TreeMap keeps the parameters sorted by key; only the token is sent here.
        Map<String,String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.user_logout_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                LoginResponse loginResponse = new Gson().fromJson(jsonStr, LoginResponse.class);
                // Codes 200 and 401 both send the user back to the login screen; any other code
                // shows the server's message.
                if (loginResponse.getCode().equals("200")){
                    backToLogin();
                }else if (loginResponse.getCode().equals("401")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }
}
