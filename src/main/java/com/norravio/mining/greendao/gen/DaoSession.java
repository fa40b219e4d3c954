/*
 * Builds the one UserBeanDao from the master's registered config and registers it, so the base
 * session's generic calls for UserBean reach it.
 */
package com.norravio.mining.greendao.gen;

import com.norravio.mining.net.model.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding one instance of each DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that this session's identity scope stays apart from other
        // sessions made from the same map.
        DaoConfig userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        registerDao(UserBean.class, userBeanDao);
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
