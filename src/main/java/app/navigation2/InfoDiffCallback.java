package app.navigation2;

import com.dev.pimmer.models.Info;

import m.r.a.b0;

/**
 * Two rows are the same item when their info IDs match, and unchanged when the whole Info objects
 * compare equal.
 */
public final class InfoDiffCallback extends b0<Info> {
    @Override
    public boolean areContentsTheSame(Info info, Info info2) {
        q.j.b.h.e(info, "oldItem");
        q.j.b.h.e(info2, "newItem");
        return q.j.b.h.a(info, info2);
    }

    @Override
    public boolean areItemsTheSame(Info info, Info info2) {
        q.j.b.h.e(info, "oldItem");
        q.j.b.h.e(info2, "newItem");
        return q.j.b.h.a(info.getInfoId(), info2.getInfoId());
    }
}
