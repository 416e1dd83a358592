/*
 * Reacts to adapter data changes in a way chosen by kind: kind 0 tells a DispatchCallbacks to
 * update with true, kind 1 calls b() on its k_2 target, and any other kind drives a RecyclerView
 * directly. For kind 0, range events go through onChanged, so they count as full changes. For the
 * RecyclerView case, range events are queued as ops on the view's UpdateOpQueue, and only the
 * first pending op triggers scheduleLayoutPass.
 */
package app.ui.listeners;

import compat.ViewSupport;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import app.tabs.k_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import observers.DataObserver;

import updates.UpdateOpQueue;

public final class DataChangeObserver extends DataObserver {
   public final int kind;
   public final Object target;

   public DataChangeObserver(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged() {
      switch(this.kind) {
      case 0:
         ((DispatchCallbacks)this.target).update(true);
         break;
      case 1:
         ((k_2)this.target).b();
         break;
      default:
         // A full change calls j(null), sets f on x0_3 and calls X(true), then requests a layout
         // only when the queue v has no pending ops.
         RecyclerView recyclerView = (RecyclerView)this.target;
         recyclerView.j(null);
         recyclerView.x0_3.f = true;
         recyclerView.X(true);
         if (!recyclerView.v.hasPendingOps()) {
            recyclerView.requestLayout();
         }
      }

   }

   @Override
   public final void onRangeChanged(int start, int count, Preference payload) {
      switch(this.kind) {
      case 0:
         this.onChanged();
         break;
      case 1:
         ((k_2)this.target).b();
         break;
      default:
         RecyclerView recyclerView = (RecyclerView)this.target;
         recyclerView.j(null);
         UpdateOpQueue updates = recyclerView.v;
         // A count below 1 queues nothing; otherwise an op of type 4 carrying the payload is
         // appended and bit 4 is set in opTypes.
         if (count < 1) {
            updates.getClass();
         } else {
            ((ArrayList)updates.pendingOps).add(updates.obtainOp(4, start, count, payload));
            updates.opTypes |= 4;
            // Only the op that brings the list to size 1 schedules a layout pass. Example: two
            // range events in a row add two ops but call scheduleLayoutPass once.
            if (((ArrayList)updates.pendingOps).size() == 1) {
               this.scheduleLayoutPass();
            }
         }
      }

   }

   @Override
   public final void onRangeInserted(int start, int count) {
      switch(this.kind) {
      case 0:
         this.onChanged();
         break;
      case 1:
         ((k_2)this.target).b();
         break;
      default:
         RecyclerView recyclerView = (RecyclerView)this.target;
         recyclerView.j(null);
         UpdateOpQueue updates = recyclerView.v;
         // Insertions queue an op of type 1 and set bit 1, with the same count check and
         // scheduling rule as range changes.
         if (count < 1) {
            updates.getClass();
         } else {
            ((ArrayList)updates.pendingOps).add(updates.obtainOp(1, start, count, null));
            updates.opTypes |= 1;
            if (((ArrayList)updates.pendingOps).size() == 1) {
               this.scheduleLayoutPass();
            }
         }
      }

   }

   @Override
   public final void onRangeRemoved(int start, int count) {
      switch(this.kind) {
      case 0:
         this.onChanged();
         break;
      case 1:
         ((k_2)this.target).b();
         break;
      default:
         RecyclerView recyclerView = (RecyclerView)this.target;
         recyclerView.j(null);
         UpdateOpQueue updates = recyclerView.v;
         // Removals queue an op of type 2 and set bit 2, again only when count is at least 1.
         if (count < 1) {
            updates.getClass();
         } else {
            ((ArrayList)updates.pendingOps).add(updates.obtainOp(2, start, count, null));
            updates.opTypes |= 2;
            if (((ArrayList)updates.pendingOps).size() == 1) {
               this.scheduleLayoutPass();
            }
         }
      }

   }

   public void scheduleLayoutPass() {
      int[] values = RecyclerView.N0;
      RecyclerView recyclerView = (RecyclerView)this.target;
      if (recyclerView.J && recyclerView.I) {
         WeakHashMap viewMap = ViewSupport.viewMap;
         recyclerView.postOnAnimation(recyclerView.z);
      } else {
         recyclerView.Q = true;
         recyclerView.requestLayout();
      }

   }
}
