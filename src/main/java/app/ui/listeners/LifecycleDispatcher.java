/*
 * Turns lifecycle events from a source into one of six behaviours chosen by kind, with first and
 * second holding the objects that behaviour needs. The behaviours are: notifying a ListenerHost
 * about an attached container, cancelling a Handler's delayed task on ON_DESTROY, forwarding
 * events to an observer and then to a next r_2, and running a StartCallback on ON_START. The other
 * two dispatch events to handlers found for an observer's class, and track whether a
 * NewBetTicketFragment's view has focus between ON_START and ON_STOP.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import compat.ViewSupport;

import delayed.DelayedTask;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.support.FocusStateListener;

import hu.meldalio.shopping.fragments.gambling.NewBetTicketFragment;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import startup.StartCallback;

public final class LifecycleDispatcher implements r_2 {
   public final int kind;
   public final Object second;
   public final Object first;
   /**
    * Created on the first default-kind event and reused afterwards, so ON_STOP removes the same
    * instance that ON_START added.
    */
   private FocusStateListener focusListener;

   public LifecycleDispatcher(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public LifecycleDispatcher(androidx.lifecycle.g_2 observer, r_2 next) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(observer, "defaultLifecycleObserver");
      this.first = observer;
      this.second = next;
   }

   /**
    * Looks up per-class info for the observer in the shared d_2.c cache and calls cache.a to
    * compute it when the cache has none.
    */
   public LifecycleDispatcher(s_2 observer) {
      this.kind = 4;
      this.first = observer;
      androidx.lifecycle.d_2 cache = androidx.lifecycle.d_2.c;
      Class observerClass = observer.getClass();
      androidx.lifecycle.b_2 info = (androidx.lifecycle.b_2)cache.a.get(observerClass);
      Object resolved = info;
      if (info == null) {
         resolved = cache.a(observerClass, null);
      }

      this.second = resolved;
   }

   /**
    * Kind 0 stores host in second and callback in first, the reverse of the parameter order.
    */
   public LifecycleDispatcher(ListenerHost host, ListenerCallback callback) {
      this.kind = 0;
      this.second = host;
      this.first = callback;
   }

   @Override
   public final void b(t_2 source, Lifecycle$Event event) {
      switch(this.kind) {
      case 0:
         ListenerHost host = (ListenerHost)this.second;
         // Kind 0 does nothing while the owner's state is saved and waits for a later event.
         // Otherwise it calls source.g().f(this), and it notifies the host only if the container
         // is already attached to a window.
         if (host.owner.isStateSaved()) {
            break;
         }

         source.g().f(this);
         ListenerCallback callback = (ListenerCallback)this.first;
         View container = (FrameLayout)callback.container;
         WeakHashMap viewMap = ViewSupport.viewMap;
         if (container.isAttachedToWindow()) {
            host.notifyAttached(callback);
         }
         break;
      case 1:
         // Kind 1 acts only on ON_DESTROY, removing the pending DelayedTask from the Handler so it
         // cannot run after destruction.
         if (event == Lifecycle$Event.ON_DESTROY) {
            ((Handler)this.first).removeCallbacks((DelayedTask)this.second);
            source.g().f(this);
         }
         break;
      case 2:
         // Ordinals 1, 2 and 4 call n, a and h on the observer, and 0, 3 and 5 call none of them;
         // ordinal 6 throws, as its message says ON_ANY must not be sent. Any event that does not
         // throw is then passed to the next r_2 if one is set.
         int ordinal = event.ordinal();
         androidx.lifecycle.g_2 observer = (androidx.lifecycle.g_2)this.first;
         switch(ordinal) {
         case 0:
            observer.getClass();
            break;
         case 1:
            observer.n(source);
            break;
         case 2:
            observer.a(source);
            break;
         case 3:
            observer.getClass();
            break;
         case 4:
            observer.h(source);
            break;
         case 5:
            observer.getClass();
            break;
         case 6:
            throw new IllegalArgumentException("ON_ANY must not been send by anybody");
         default:
            break;
         }

         r_2 next = (r_2)this.second;
         if (next != null) {
            next.b(source, event);
         }
         break;
      case 3:
         // Kind 3 acts only on ON_START, calling f(this) on the v_2 in first before onStarted.
         if (event == Lifecycle$Event.ON_START) {
            ((v_2)this.first).f(this);
            ((StartCallback)this.second).onStarted();
         }
         break;
      case 4:
         // Handlers registered for the exact event run first, then those registered for ON_ANY,
         // each with the same source, event and target.
         HashMap handlers = ((androidx.lifecycle.b_2)this.second).a;
         List eventHandlers = (List)handlers.get(event);
         s_2 target = (s_2)this.first;
         androidx.lifecycle.b_2.a(eventHandlers, source, event, target);
         androidx.lifecycle.b_2.a((List)handlers.get(Lifecycle$Event.ON_ANY), source, event, target);
         break;
      default:
         E_2 focusState = (E_2)this.first;
         NewBetTicketFragment fragment = (NewBetTicketFragment)this.second;
         if (this.focusListener == null) {
            this.focusListener = new FocusStateListener(focusState, fragment);
         }

         FocusStateListener focusListener = this.focusListener;
         // On ON_START the focus state is set from whether the view in fragment.X has focus, or
         // false when that view is null, and the listener is added to the view's ViewTreeObserver.
         if (event == Lifecycle$Event.ON_START) {
            View view = fragment.X;
            boolean hasFocus;
            if (view != null && view.hasFocus()) {
               hasFocus = true;
            } else {
               hasFocus = false;
            }

            focusState.k(hasFocus);
            view = fragment.X;
            if (view != null) {
               ViewTreeObserver observerTree = view.getViewTreeObserver();
               if (observerTree != null) {
                  observerTree.addOnGlobalFocusChangeListener(focusListener);
               }
            }
         }

         // On ON_STOP the state is set to false and the same listener instance is removed.
         if (event == Lifecycle$Event.ON_STOP) {
            focusState.k(Boolean.FALSE);
            View stoppedView = fragment.X;
            if (stoppedView != null) {
               ViewTreeObserver stoppedTree = stoppedView.getViewTreeObserver();
               if (stoppedTree != null) {
                  stoppedTree.removeOnGlobalFocusChangeListener(focusListener);
               }
            }
         }
      }

   }
}
