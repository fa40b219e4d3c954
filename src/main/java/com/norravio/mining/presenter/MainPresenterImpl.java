/*
 * Presenter for the main screen that only passes its view to the base class and adds no behaviour
 * of its own.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.MainCotract;

public class MainPresenterImpl extends BasePresenterImpl<MainCotract.MainIView> implements MainCotract.MainIPresenter {

    public MainPresenterImpl(MainCotract.MainIView baseIView) {
        super(baseIView);
    }

}
