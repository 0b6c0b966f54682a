/*
 * Logs the user in either by code or by open id and token, storing the session in the shared
 * UserSession. createModel attaches an observer on the static UserSession.loginResult that calls
 * view.showLogin through runOnView, then returns the UserModel that both login methods cast. On a
 * successful login the session fields are filled, loginResult is set and a MessageEvent is posted.
 * Every other outcome ends in view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.common.UserSession;
import app.comic.contract.ComicModelContract;
import app.comic.contract.LoginContract;
import app.comic.contract.LoginView;
import app.comic.model.UserModel;
import tool.bus.EventPoster;
import tool.event.MessageEvent;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public class LoginPresenter2 extends BasePresenter<LoginView, ComicModelContract> implements LoginContract {

    @Override
    public BaseModel createModel() {
        // loginResult lives on UserSession rather than on this presenter, so a login completed
        // here reaches every observer registered on it.
        UserSession.loginResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showLogin(data);
            });
        });
        return new UserModel();
    }

    @Override
    public void loginByCode(String code) {
        RequestHelper.subscribe(context, ((UserModel) model).api.loginByCode(code), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                if (data != null) {
                    // Only code 200 with a non-null payload counts as success. For example, code
                    // 200 with null data falls to the else branch and shows the server message.
                    if (data.getCode() == 200 && data.getData() != null) {
                        // Session fields are written before loginResult is set, so code reacting
                        // to the login result can already read userId, accessToken and userInfo.
                        UserSession.userId = ((UserInfo)data.getData()).getId();
                        UserSession.accessToken = ((UserInfo)data.getData()).getAccess_token();
                        UserSession.userInfo = (UserInfo) data.getData();
                        UserSession.loginResult.setValue(data);
                        // Posted after loginResult is set. The event carries 103 and a fixed label
                        // for this login path.
                        EventPoster.post(new MessageEvent(103,"SHANYAN"));
                    } else {
                        // getMsg supplies the text of the error the view shows.
                        view.showError(new Throwable(data.getMsg()));
                    }
                } else {
                    // A null response produces a Throwable with no message.
                    view.showError(new Throwable());
                }
            }
        });
    }

    @Override
    public void loginByOpenId(String openId, String accessToken) {
        RequestHelper.subscribe(context, ((UserModel) model).api.loginByOpenId(openId, accessToken), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                if (data != null) {
                    if (data.getCode() == 200 && data.getData() != null) {
                        UserSession.userId = ((UserInfo)data.getData()).getId();
                        UserSession.accessToken = ((UserInfo) data.getData()).getAccess_token();
                        UserSession.userInfo = (UserInfo) data.getData();
                        UserSession.loginResult.setValue(data);
                        // The label depends only on openId: a null openId gives "QQ", and a
                        // non-null one gives "WEIXIN".
                        EventPoster.post(new MessageEvent(103,openId == null? "QQ" : "WEIXIN"));
                    } else {
                        view.showError(new Throwable(data.getMsg()));
                    }
                } else {
                    view.showError(new Throwable());
                }
            }
        });
    }

}
