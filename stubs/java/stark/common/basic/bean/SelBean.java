// Stand-in for the maker's unserved stark framework class stark.common.basic.bean.SelBean: a bean that
// carries a list-selection flag. The field is named exactly isSelected (AppLimitInfo's Room entity
// lists it in ignoredColumns) and is its only field.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    public boolean isSelected;
}
