/*
 * Carries the province, city and area chosen in ChooseAddressPopView, which posts it on the
 * default EventBus when an area is tapped; subscribers read the three beans through the getters.
 */
package com.example.silver.popup;

public class ChooseAddressProvinceCityEvent {
    private ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseCityBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseAreaBean;

    /**
     * The beans are stored as given. On the prefilled path the province and city beans hold only
     * an id and a name.
     */
    public ChooseAddressProvinceCityEvent(ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean, ChProvinceCityResponse.DataBean.ListBean chooseCityBean, ChProvinceCityResponse.DataBean.ListBean chooseAreaBean) {
        this.chooseProvinceBean = chooseProvinceBean;
        this.chooseCityBean = chooseCityBean;
        this.chooseAreaBean = chooseAreaBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseProvinceBean() {
        return chooseProvinceBean;
    }

    /**
     * The setters let a subscriber replace a level after receiving the event. EventBus hands the
     * same instance to every subscriber, so later subscribers see those changes.
     */
    public void setChooseProvinceBean(ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean) {
        this.chooseProvinceBean = chooseProvinceBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseCityBean() {
        return chooseCityBean;
    }

    public void setChooseCityBean(ChProvinceCityResponse.DataBean.ListBean chooseCityBean) {
        this.chooseCityBean = chooseCityBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseAreaBean() {
        return chooseAreaBean;
    }

    public void setChooseAreaBean(ChProvinceCityResponse.DataBean.ListBean chooseAreaBean) {
        this.chooseAreaBean = chooseAreaBean;
    }
}
