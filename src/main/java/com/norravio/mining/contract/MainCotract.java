/*
 * Main-screen contract whose view and presenter add nothing beyond the base interfaces.
 */
package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;

/**
 * 主界面
 */
public class MainCotract {
    public interface MainIView extends BaseIView {

    }

    public interface MainIPresenter extends BaseIPresenter {

    }
}
