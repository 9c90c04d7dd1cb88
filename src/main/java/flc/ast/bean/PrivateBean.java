/*
 * Plain mutable holder for one stored account entry: the constructor fills all five string fields
 * at once, and each field has a getter that returns it and a setter that replaces it, with no
 * checks, copies or defaults in between.
 */
package flc.ast.bean;

/**
 * One stored account: the icon (a file path or an app's package name), account, password, website and remark.
 */
public class PrivateBean {

    private String privateIcon;
    private String account;
    private String password;
    private String website;
    private String remark;

    /**
     * Arguments are kept in parameter order as given, so any of them may be null or empty and the
     * getters will return them unchanged.
     */
    public PrivateBean(String privateIcon, String account, String password, String website, String remark) {
        this.privateIcon = privateIcon;
        this.account = account;
        this.password = password;
        this.website = website;
        this.remark = remark;
    }

    public String getPrivateIcon() {
        return privateIcon;
    }

    public void setPrivateIcon(String privateIcon) {
        this.privateIcon = privateIcon;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
