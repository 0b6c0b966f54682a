/*
 * Fetches a check-in result and pushes it to the balance view. createModel sets up balanceResult
 * and its observer, then returns the CheckInModel that checkIn later casts and calls. A successful
 * response goes through balanceResult to view.showBalance inside runOnView. A failure goes
 * straight to view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.BalanceContract;
import app.comic.contract.BalanceModelContract;
import app.comic.contract.BalanceView;
import app.comic.model.CheckInModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class BalancePresenter extends BasePresenter<BalanceView, BalanceModelContract> implements BalanceContract {
    /**
     * Null until createModel runs. Only checkIn's success callback writes to it.
     */
    public ResultLiveData<Bean<Long>> balanceResult;

    @Override
    public BaseModel createModel() {
        balanceResult = new ResultLiveData<>();
        balanceResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showBalance(data);
            });
        });
        return new CheckInModel();
    }

    public void checkIn() {
        // The cast expects model to be the CheckInModel that createModel returns.
        RequestHelper.subscribe(context, ((CheckInModel) model).api.checkIn(), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                balanceResult.setValue(data);
            }
        });
    }

}
