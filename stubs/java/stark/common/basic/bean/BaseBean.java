// Stand-in for the maker's unserved stark framework class stark.common.basic.bean.BaseBean: a
// serializable base of data beans with no fields of its own.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
