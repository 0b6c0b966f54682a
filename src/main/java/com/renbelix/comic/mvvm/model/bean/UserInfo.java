/*
 * Parsed profile of the signed-in user, read through getters; sex is the only field that also has
 * a setter.
 */
package com.renbelix.comic.mvvm.model.bean;

/**
 * The signed-in user. isvip above 1, other than 9, is a member; sex 1 is male, 2 female, 0 unset.
 */
public class UserInfo {
    public String id;
    public String username;
    public String sign;
    public int sex;
    public String idnumber;
    public String thumb;
    /**
     * Examples of the rule above: 2 and 5 are members, while 0, 1 and 9 are not.
     */
    public int isvip;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getSign() {
        return sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIsvip() {
        return isvip;
    }
}
