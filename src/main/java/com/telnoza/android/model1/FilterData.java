package com.telnoza.android.model1;

import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.ShopTypeInfo;

import java.util.List;

/**
 * The lists the filter bar of the shop list offers. The screen fills them one by one as replies
 * arrive, after the bar already holds this object, so the bar reads them when a panel opens.
 */
public class FilterData {

    private List<ShopTypeInfo.ListBean> category;
    private List<CountryByCityInfo.ListBean> local;
    private List<BusinessByCountryInfo.ListBean> town;
    private List<FilterEntity> sorts;
    private List<FilterEntity> filters;

    public List<ShopTypeInfo.ListBean> getCategory() {
        return category;
    }

    public void setCategory(List<ShopTypeInfo.ListBean> category) {
        this.category = category;
    }

    public List<CountryByCityInfo.ListBean> getLocal() {
        return local;
    }

    public void setLocal(List<CountryByCityInfo.ListBean> local) {
        this.local = local;
    }

    public List<BusinessByCountryInfo.ListBean> getTown() {
        return town;
    }

    public void setTown(List<BusinessByCountryInfo.ListBean> town) {
        this.town = town;
    }

    public List<FilterEntity> getSorts() {
        return sorts;
    }

    public void setSorts(List<FilterEntity> sorts) {
        this.sorts = sorts;
    }

    public List<FilterEntity> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterEntity> filters) {
        this.filters = filters;
    }
}
