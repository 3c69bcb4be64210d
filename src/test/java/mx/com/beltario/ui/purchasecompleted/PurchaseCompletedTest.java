/*
 * Places a cash order of two products, one with quantity 3, and checks the completion screen. The
 * screen must show the order number stored on the server and a thanks text with the user's first
 * name. It must also show a closable opinion message and both order lines. Afterwards the app must
 * create a new cart.
 */
package mx.com.beltario.ui.purchasecompleted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.R;
import mx.com.beltario.ui.checkout.CheckoutFlow;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseCompletedTest {

    @Test
    public void showsTheOrderJustPlaced() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addToCart("7501005", 1);
        flow.addToCart("7502002", 3);
        flow.openCart(2);
        flow.placeOrder(flow.checkoutPayingCash());

        PurchaseCompletedActivity done = flow.app.waitFor(PurchaseCompletedActivity.class);
        // The first order in the server's list is taken as the one just placed, so its
        // sapOrderNumber is what the screen must show.
        JsonObject order = flow.orders().get(0).getAsJsonObject();
        TextView number = done.findViewById(R.id.order_number);
        flow.app.waitUntil("order number shown", () -> number.getText().length() > 0);
        assertEquals(order.get("sapOrderNumber").getAsString(), number.getText().toString());
        assertEquals("Gracias por tu compra, Luisa", ((TextView) done.findViewById(R.id.text_thanks_user)).getText().toString());
        assertNotNull(((ImageView) done.findViewById(R.id.close_message)).getDrawable());
        flow.app.tap(done.findViewById(R.id.close_message));
        // Tapping the close icon must hide the opinion message.
        assertFalse("opinion closed", done.findViewById(R.id.message_opinion).isShown());

        RecyclerView lines = done.findViewById(R.id.summary_cart);
        flow.app.waitUntil("order lines shown", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        // One more pump lets the recycler lay out its rows, so a holder exists at position 0.
        flow.app.pump();
        assertEquals("Antigripal día y noche 24 tabletas",
                ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_item)).getText().toString());
        // A cart holding a code shows the app obtained a fresh cart after the order.
        flow.app.waitUntil("a new cart for the next purchase", () -> flow.cart().has("code"));
    }
}
