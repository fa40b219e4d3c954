/*
 * Builds the "mine" tab: a header whose back and right icons are hidden, plus entries for the
 * company list, history, password change and logout. The identity id from DaoManager's stored user
 * bean decides whether the company entry is shown. The generated view binding fills the view
 * fields and sends all four entry clicks to one handler, which switches on the clicked view's id.
 */
package com.norravio.mining.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravio.mining.R;
import com.norravio.mining.activity.ForgetPwdActivity;
import com.norravio.mining.activity.HistoryActivity;
import com.norravio.mining.activity.LoginActivity;
import com.norravio.mining.activity.MineQkCompanyActivity;
import com.norravio.mining.base.BaseFragment;
import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.Constant;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.utils.ActivityCollector;
import com.norravio.mining.utils.DialogUtils;

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.iv_headline_back)
    ImageView ivBack;
    @BindView(R.id.iv_headline_right)
    ImageView ivRight;
    @BindView(R.id.ll_mine_qkcompany)
    LinearLayout qkCompany;

    /**
     * Read in the field initializer, so it is fetched when the fragment object is constructed,
     * before any view exists, and stays fixed for this instance.
     */
    private final int indentityId = DaoManager.getInstance().getUserBean().getIdentityId();

    @Override
    protected BaseIPresenter bindPresenter() {
        return null;
    }

    @Override
    protected Object setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.mine);
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        // User and salesman fall through to the same branch and see the company entry; every other
        // identity id hides it.
        switch (indentityId){
            case Constant.user:
            case Constant.salesman:
                qkCompany.setVisibility(View.VISIBLE);
                break;
            default:
                qkCompany.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_mine_qkcompany, R.id.ll_mine_history, R.id.ll_mine_changepwd, R.id.ll_mine_exit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_qkcompany:
                startActivity(MineQkCompanyActivity.class);
                break;
            case R.id.ll_mine_history:
                startActivity(HistoryActivity.class);
                break;
            case R.id.ll_mine_changepwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_mine_exit:
                // Logout happens only after the dialog's positive click: the stored session is
                // cleared first, the login screen is started, and then ActivityCollector.finishAll
                // runs.
                DialogUtils.showDialog(getContext(), "确定要退出？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DaoManager.getInstance().logout();
                        startActivity(LoginActivity.class);
                        ActivityCollector.finishAll();
                    }
                });
                break;
        }
    }

}
