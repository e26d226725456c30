/*
 * Lets the user pick one class from a list supplied by the server and share an invitation link for
 * that class to WeChat friends, WeChat moments or QQ. onCreate requests the class list. On
 * success, initView lays the classes out three to a row as single-choice items, preselects the
 * class whose id came in the intent (or the first one), and rebuilds the invitation text whenever
 * the selection changes. mList and mSelectHelper are set only after the list arrives.
 */
package com.weltato.app.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.mob.MobSDK;
import com.weltato.app.R;
import com.weltato.app.databinding.SendInviteActivityBinding;
import com.weltato.app.databinding.SendMessageActivityItemBinding;
import com.weltato.core.util.LogTool;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.UserManager;
import com.weltato.data.entity.MessageClass;
import com.weltato.data.entity.ShareData;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;

import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.SelectHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SendInviteActivity extends BaseActivity {
    private SendInviteActivityBinding mBinding;
    /**
     * Class id from the launching intent, 0 when absent; it is used only to pick the preselected
     * class.
     */
    private int mId;
    /**
     * Indexed with the SelectHelper's selection index, so the order of items in the layout must
     * match the order of this list.
     */
    private ArrayList<MessageClass> mList;
    private SelectHelper mSelectHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.send_invite_activity);
        setHeader(0, "发布通知", null, this);
        mId = getIntent().getIntExtra("id", 0);
        getInfo(true);
    }

    /**
     * Fetches the class list: the parser unwraps the data object and parses its classList string
     * into MessageClass items, and on success the list replaces mList and the grid is rebuilt.
     */
    private void getInfo(boolean loading) {
        HttpClientApi.get("api/parentReg/top", new HashMap<>(), new BaseParser() {
                    @Override
                    public Object parseIType(JSONObject jsonObject) throws JSONException {
                        jsonObject = jsonObject.getJSONObject("data");
                        return JSON.parseArray(jsonObject.getString("classList"), MessageClass.class);
                    }
                },
                new ActivityStateHttpObserver<ArrayList<MessageClass>>(mContext, loading) {
                    @Override
                    public void onSuccess(ArrayList<MessageClass> messageClasses) {
                        mList = messageClasses;
                        initView();
                    }
                }, getLifecycleTransformer());
    }

    /**
     * Fills the text's two placeholders: first the selected class's grade and class names joined
     * together, or an empty string when the index is -1, then the current user's account name.
     */
    private void setContent() {
        mBinding.content.setText(String.format("家长：\n" +
                "        您好，我是%s老师%s，为了方便您掌握孩子的学习情况，" +
                "学校采用星河智评大数据精准教学管理系统，除了可以查看日常考试的成绩之外，" +
                "星河智评每次都会针对学生的考试进行详细的分析，并且实时追踪学生的学习情况，" +
                "汇总错题、定位薄弱知识点并给出提分指导。现在邀请您注册并绑定学生，谢谢您的配合！", mSelectHelper.getSingleIndex() == -1 ? "" :
                (mList.get(mSelectHelper.getSingleIndex()).getGradeNewName() + mList.get(mSelectHelper.getSingleIndex()).getClassName()), UserManager.getUser().getAccountName()));

    }

    private void initView() {
        // Takes 44dp off the screen width and splits the rest into three; for example, a 1080px
        // screen at density 3 gives (1080 - 132) / 3 = 316px per item.
        int w = (UiUtils.getScreenWidth() - UiUtils.dp2px(44)) / 3;
        mBinding.wrap.removeAllViews();
        // Defaults to the first class; if several ids match mId, the last one wins, because the
        // loop does not stop early.
        int index = 0;
        for (int i = 0; i < mList.size(); i++) {
            final MessageClass messageClass = mList.get(i);
            if (mId == messageClass.getId()) {
                index = i;
            }
            SendMessageActivityItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_item, null, false);
            binding.text.setText(String.format("%s(%s)", messageClass.getGradeNewName(), messageClass.getClassName()));
            FlowLayout.LayoutParams p = new FlowLayout.LayoutParams(w, UiUtils.dp2px(40));
            p.bottomMargin = UiUtils.dp2px(10);
            // Every third item (i = 2, 5, 8, ...) gets no right margin so the row ends flush,
            // while the other two items get 10dp gaps.
            p.rightMargin = i % 3 == 2 ? 0 : UiUtils.dp2px(10);
            mBinding.wrap.addView(binding.getRoot(), p);
        }
        mSelectHelper = new SelectHelper(true);
        mSelectHelper.quickAddItem(mBinding.wrap);
        // Skipped for an empty list, where index 0 would have no item to select.
        if (!mList.isEmpty())
            mSelectHelper.setSelect(index);
        // The listener is registered after the initial setSelect, so the explicit setContent call
        // below is what renders the text for the preselected class.
        mSelectHelper.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                setContent();
            }

            @Override
            public void onUnselect(int i, View view) {

            }
        });
        setContent();
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick has already run, so only the handling below is skipped for rapid repeat
        // clicks.
        if (UiUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // The three share buttons pass 0, 1 and 2 to getUrl, and 2 falls to the QQ branch
            // there.
            case R.id.action0:
                getUrl(0);
                break;
            case R.id.action1:
                getUrl(1);
                break;
            case R.id.action2:
                getUrl(2);
                break;
        }
    }

    // type: 0 WeChat friends, 1 WeChat moments, otherwise QQ
    private void getUrl(int type) {
        // Sharing needs a chosen class; with no selection, a toast asks for one and no request is
        // made.
        if (mSelectHelper.getSingleIndex() == -1) {
            showToastMsg("请选择通知班级");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("schoolClassId", mList.get(mSelectHelper.getSingleIndex()).getId());
        HttpClientApi.get("api/parentReg/getUrl", map, ShareData.class, false, new ProgressHttpObserver<ShareData>(mContext) {
                    @Override
                    public void onSuccess(ShareData data) {
                        OnekeyShare oks = new OnekeyShare();
                        oks.setPlatform(type == 0 ? Wechat.NAME : (type == 1 ? WechatMoments.NAME : QQ.NAME));
                        // title标题
                        oks.setTitle(data.getTitle());
                        // titleUrl是标题的网络链接
                        oks.setTitleUrl(data.getUrl());
                        // text是分享文本
                        oks.setText(data.getDescribe());
                        // imageUrl是图片的网络路径
                        oks.setImageUrl(data.getIcon());
                        // The page url is the same server url that is used as the title link.
                        oks.setUrl(data.getUrl());
                        oks.setDisappearShareToast(true);
                        // Only failures are acted on, by printing and logging them; completion and
                        // cancel are ignored.
                        oks.setCallback(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                throwable.printStackTrace();
                                LogTool.e(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });

                        // The share UI is shown with the SDK's context rather than this activity.
                        oks.show(MobSDK.getContext());
                    }
                },
                getLifecycleTransformer());
    }
}
