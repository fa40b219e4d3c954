/*
 * Pairs a file URL with a numeric source type and carries the pair as a Parcel, writing Url and
 * then Type and reading them back in the same order. It holds the same two values as FileListBean,
 * without that class's IDs.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {
    /**
     * Url : 文件路径
     * Type : 文件来源(1：入厂，2：出厂，3：其他)
     */

    private String Url;
    private int Type;

    /**
     * The only public constructor, with no no-argument form, so every instance is created with
     * both values supplied.
     */
    public PicBean(String url, int type) {
        Url = url;
        Type = type;
    }


    /**
     * Reads in the order written: the string, then the int.
     */
    protected PicBean(Parcel in) {
        Url = in.readString();
        Type = in.readInt();
    }

    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: Url first, then Type.
        dest.writeString(Url);
        dest.writeInt(Type);
    }
}
