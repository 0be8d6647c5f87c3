/*
 * Tells ListAdapter how to diff Info lists. Two items are the same entry when their infoId values
 * are equal, with two nulls counting as equal. They are unchanged when the Info objects themselves
 * are equal, and DiffUtil asks about contents only for pairs already matched by id.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import com.dev.pimmer.models.Info;

import androidx.recyclerview.widget.DiffUtil;

public final class InfoDiffCallback extends DiffUtil.ItemCallback<Info> {
    @Override
    public boolean areContentsTheSame(Info info, Info info2) {
        Intrinsics.checkNotNullParameter(info, "oldItem");
        Intrinsics.checkNotNullParameter(info2, "newItem");
        return Intrinsics.areEqual(info, info2);
    }

    @Override
    public boolean areItemsTheSame(Info info, Info info2) {
        Intrinsics.checkNotNullParameter(info, "oldItem");
        Intrinsics.checkNotNullParameter(info2, "newItem");
        return Intrinsics.areEqual(info.getInfoId(), info2.getInfoId());
    }
}
