package com.norravio.mining.greendao.gen;

import com.norravio.mining.base.App;
import com.norravio.mining.net.model.UserBean;

import java.util.List;

/**
 * Keeps the signed-in user in the app's database; at most one UserBean is stored.
 */
public class DaoManager {

    private static final String DB_NAME = "mining.db";
    private static DaoManager instance;

    private final UserBeanDao userBeanDao;

    private DaoManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(App.getApplication(), DB_NAME);
        userBeanDao = new DaoMaster(helper.getWritableDatabase()).newSession().getUserBeanDao();
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * The saved user, or null when nobody is signed in.
     */
    public UserBean getUserBean() {
        List<UserBean> users = userBeanDao.loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Replaces any saved user with this one.
     */
    public void saveUserBean(UserBean userBean) {
        userBeanDao.deleteAll();
        userBeanDao.insert(userBean);
    }

    /**
     * Deletes the saved user, so the next start opens the login screen.
     */
    public void logout() {
        userBeanDao.deleteAll();
    }
}
