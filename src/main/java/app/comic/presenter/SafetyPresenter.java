/*
 * Loads account security info and binds a phone number or email address, with one LiveData for
 * each kind of request. createModel must run first: it creates safeInfoResult, bindPhoneResult and
 * bindEmailResult and wires them to showSafeInfo, showBindPhone and showBindEmail through
 * runOnView. It then returns the UserModel that the three request methods cast. Every request
 * reports failure through view.showError and success through its own LiveData, so binding does not
 * reload the safety info by itself.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelContract;
import app.comic.contract.SafetyContract;
import app.comic.contract.SafetyView;
import app.comic.model.UserModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

public class SafetyPresenter extends BasePresenter<SafetyView, ComicModelContract> implements SafetyContract{
    /**
     * Filled by loadSafeInfo with a SafeInfo payload.
     */
    public ResultLiveData<Bean<SafeInfo>> safeInfoResult;
    /**
     * Receives the raw Bean result of bindPhone.
     */
    public ResultLiveData<Bean> bindPhoneResult;
    /**
     * Receives the raw Bean result of bindEmail.
     */
    public ResultLiveData<Bean> bindEmailResult;
    @Override
    public void loadSafeInfo(){
        // No arguments are sent with this request.
        RequestHelper.subscribe(context, ((UserModel) model).api.getSafeInfo(), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                safeInfoResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        safeInfoResult = new ResultLiveData<>();
        safeInfoResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showSafeInfo(data);
            });
        });
        bindPhoneResult = new ResultLiveData<>();
        bindPhoneResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showBindPhone(data);
            });
        });
        bindEmailResult = new ResultLiveData<>();
        bindEmailResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showBindEmail(data);
            });
        });
        return new UserModel();
    }

    @Override
    public void bindPhone(String phone, String code) {
        // phone and code are sent together in one request. Neither is checked here.
        RequestHelper.subscribe(context, ((UserModel) model).api.bindPhone(phone, code), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                bindPhoneResult.setValue(data);
            }
        });
    }

    @Override
    public void bindEmail(String email) {
        // email is forwarded as given, without format validation.
        RequestHelper.subscribe(context, ((UserModel) model).api.bindEmail(email), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                bindEmailResult.setValue(data);
            }
        });
    }
}
