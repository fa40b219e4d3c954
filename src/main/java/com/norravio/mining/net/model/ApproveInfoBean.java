/*
 * Holds one approver's decision as a name, an identity code, a remark and a member ID, and carries
 * it between Android components as a Parcel. writeToParcel flattens the four fields in a fixed
 * order, and CREATOR rebuilds them through the Parcel constructor, so both sides must keep the
 * same order.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveInfoBean  implements Parcelable {
    /**
     * Auditor : 审批人
     * Identity : 审批人身份
     * Remark : 审批意见
     * MemberId : 审批人ID
     */

    private String Auditor;
    private int Identity;
    private String Remark;
    private int MemberId;

    /**
     * Leaves both strings null and both ints 0 until the setters run.
     */
    public ApproveInfoBean() {
    }

    public ApproveInfoBean(String auditor, int identity, String remark, int memberId) {
        Auditor = auditor;
        Identity = identity;
        Remark = remark;
        MemberId = memberId;
    }

    /**
     * Reads a string, an int, a string and an int, the same sequence writeToParcel writes;
     * swapping any two reads would put values in the wrong fields or read an int where a string
     * was written.
     */
    protected ApproveInfoBean(Parcel in) {
        Auditor = in.readString();
        Identity = in.readInt();
        Remark = in.readString();
        MemberId = in.readInt();
    }

    /**
     * Android finds this through the public static field named CREATOR when unparceling, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<ApproveInfoBean> CREATOR = new Creator<ApproveInfoBean>() {
        @Override
        public ApproveInfoBean createFromParcel(Parcel in) {
            return new ApproveInfoBean(in);
        }

        @Override
        public ApproveInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ApproveInfoBean[size];
        }
    };

    public String getAuditor() {
        return Auditor;
    }

    public void setAuditor(String auditor) {
        Auditor = auditor;
    }

    public int getIdentity() {
        return Identity;
    }

    public void setIdentity(int identity) {
        Identity = identity;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors this order: Auditor, Identity, Remark, MemberId.
        dest.writeString(Auditor);
        dest.writeInt(Identity);
        dest.writeString(Remark);
        dest.writeInt(MemberId);
    }
}
