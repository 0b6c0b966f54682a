/*
 * Logs in or registers with a user name and password and, on success, fills the global
 * UserSession. Both methods share one success path: a non-null reply with code 200 and non-null
 * data stores the user id, access token and user info in UserSession. It then publishes the reply
 * on UserSession.loginLiveData and posts a MessageEvent with code 103 and "PHONE" on DataBus.
 * SessionPresenter observes the same loginLiveData, so its view is told of the login too. Any
 * other reply is turned into a Throwable for view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.session.UserSession;
import app.comic.main.mvp.contract.ComicModelContract;
import app.comic.main.mvp.contract.LoginContract;
import app.comic.main.mvp.contract.LoginView;
import app.comic.main.mvp.model.UserModel;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import app.tool.base.event.MessageEvent;
import app.tool.base.util.DataBus;

import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public class LoginPresenter
        extends BasePresenter<LoginView, ComicModelContract>
        implements LoginContract {

    @Override
    public BaseModel createModel() {
        // Observes the shared session field instead of a field of its own, so createModel only
        // needs to register the observer and return the model.
        UserSession.loginLiveData.observe(lifecycleOwner, data -> withView(() -> view.showLogin(data)));

        return new UserModel();
    }

    @Override
    public void login(String user, String pass) {
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.login(user, pass), new RequestCallback<Bean<UserInfo>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<UserInfo> result) {
                if (result != null) {
                    // Both the code and the data are checked, because the session fields below are
                    // read from getData(). A 200 reply with no data falls into the error branch
                    // with getMsg() as its message.
                    if (result.getCode() == 200 && result.getData() != null) {
                        // The session fields are set before loginLiveData fires, so observers that
                        // read UserSession see the new id and token.
                        UserSession.userId = result.getData().getId();
                        UserSession.accessToken = result.getData().getAccess_token();
                        UserSession.userInfo = result.getData();

                        UserSession.loginLiveData.setValue(result);

                        DataBus.post(new MessageEvent(103, "PHONE"));

                    } else {
                        // Server rejection: the reply's message becomes the Throwable's message
                        // for the view.
                        view.showError(new Throwable(result.getMsg()));
                    }
                } else {
                    // A null reply produces a Throwable with no message.
                    view.showError(new Throwable());
                }
            }
        });
    }

    @Override
    public void register(String user, String pass) {
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.register(user, pass), new RequestCallback<Bean<UserInfo>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<UserInfo> result) {
                if (result != null) {
                    // Same success handling as login: a registration that returns code 200 and
                    // data leaves the user signed in and posts the same 103 event.
                    if (result.getCode() == 200 && result.getData() != null) {
                        UserSession.userId = result.getData().getId();
                        UserSession.accessToken = result.getData().getAccess_token();
                        UserSession.userInfo = result.getData();

                        UserSession.loginLiveData.setValue(result);

                        DataBus.post(new MessageEvent(103, "PHONE"));

                    } else {
                        view.showError(new Throwable(result.getMsg()));
                    }
                } else {
                    view.showError(new Throwable());
                }
            }
        });
    }

}
