package app.relation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import cn.symx.yuelv.R;

/**
 * The info page of a user's home page (first page of RelationPagerAdapter): the user's nickname,
 * age and gender, shown once the home page has fetched them.
 */
public final class PersonalInfoFragment extends Fragment {
    public static final int STATIC_INIT = 0;
    public PersonalHomePageActivity activity;

    public PersonalInfoFragment() {
        super(R.layout.main_fragment_personal_info);
    }

    public UserCenterData getUserData() {
        return activity.userCenterData;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.relationEntry).setOnClickListener(new MultiClickHandler(this, 0));
        view.findViewById(R.id.myRelationshipEntry).setOnClickListener(new MyRelationshipClickListener());
        show();
    }

    /** Shows the user's data, if the view and the data are there. */
    public void show() {
        UserCenterData data = getUserData();
        if (getView() == null || data == null) return;
        String gender = data.getSex() == 1 ? "男" : data.getSex() == 2 ? "女" : "";
        ((TextView) getView().findViewById(R.id.infoText)).setText(getString(R.string.personal_home_info, data.getNickname(), data.getAge(), gender));
    }
}
