/*
 * Post-processes a value using an ApiResult.Success captured at construction, with the index
 * choosing one of three behaviours. Index 0 stores the show-game flags in AppPrefs and returns the
 * gambling games marked for display. Index 1 fills presentation fields on the available products
 * and purchases, looking them up in the captured data list. Any other index wraps the captured
 * ordered insurance in InsuranceOrdered. In the gambling and insurance branches the argument is
 * only checked or cast, and the values come from the captured success.
 */
package app.countries;

import app.shopping.state.InsuranceOrdered;
import app.support.AppPrefs;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.transport.FacadeElementViewData;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.repositories.PublicTransportRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseTransformer
implements Function1 {
    public final int index;
    /**
     * Read on every invoke. Its data must suit the branch: GamblingInfo for index 0, a List for
     * index 1, and OrderedInsurance otherwise.
     */
    public final ApiResult.Success success;

    public ResponseTransformer(ApiResult.Success success, int index) {
        this.index = index;
        this.success = success;
    }

    @Override
    public final Object invoke(Object object) {
        ApiResult.Success success = this.success;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter((GamblingInfo)object, "it");
                // A null showGame in the captured data fails this check and throws before anything
                // is stored.
                ShowGameInfo showGameInfo = ((GamblingInfo)success.getData()).getShowGame();
                Intrinsics.checkNotNullParameter(showGameInfo, "value");
                // Serialized with the shared Gson and stored under the showGameInfo key, replacing
                // any earlier value.
                String json = AppPrefs.gson.toJson(showGameInfo);
                AppPrefs.putString("showGameInfo", json);
                // Holds eight games in a fixed order. JOKER gets no item of its own and is passed
                // instead as the joker field of the others. The third argument is null for every
                // item.
                GamblingInfoItem[] items = new GamblingInfoItem[8];
                GamblingInfo data = (GamblingInfo)success.getData();
                items[0] = new GamblingInfoItem(GamblingGames.LOTTO5, data.getLotto5(), null, data.getJoker(), data.getShowGame().getLotto5());
                items[1] = new GamblingInfoItem(GamblingGames.LOTTO6, data.getLotto6(), null, data.getJoker(), data.getShowGame().getLotto6());
                items[2] = new GamblingInfoItem(GamblingGames.LOTTO7, data.getLotto7(), null, data.getJoker(), data.getShowGame().getLotto7());
                items[3] = new GamblingInfoItem(GamblingGames.EUROJACKPOT, data.getEurojackpot(), null, data.getJoker(), data.getShowGame().getEurojackpot());
                items[4] = new GamblingInfoItem(GamblingGames.NAPIMAZLI, data.getNapiMazli(), null, data.getJoker(), data.getShowGame().getNapiMazli());
                // PUTTO and TOTO, unlike the other games, get no joker.
                items[5] = new GamblingInfoItem(GamblingGames.PUTTO, data.getPutto(), null, null, data.getShowGame().getPutto());
                items[6] = new GamblingInfoItem(GamblingGames.TOTO, data.getToto(), null, null, data.getShowGame().getToto());
                items[7] = new GamblingInfoItem(GamblingGames.KENO, data.getKeno(), null, data.getJoker(), data.getShowGame().getKeno());
                Iterable gameItems = J4.k_2.i(items);
                // keep only the games that are enabled for display
                ArrayList<GamblingInfoItem> shownItems = new ArrayList<>();
                for (Object element : gameItems) {
                    GamblingInfoItem item = (GamblingInfoItem)element;
                    // Only an explicit Boolean.TRUE passes, so false or null hides a game. The
                    // result keeps the order above and may be empty.
                    if (Intrinsics.areEqual(item.getShowGame(), Boolean.TRUE)) {
                        shownItems.add(item);
                    }
                }
                return shownItems;
            }
            case 1: {
                ProductsResponse response = (ProductsResponse)object;
                Intrinsics.checkNotNullParameter(response, "response");
                // Products are updated in place, and the same response object is returned.
                Iterable<Product> available = response.getAvailable();
                if (available != null) {
                    for (Product it : available) {
                        // The captured data is read as a List for each product. Logo, icon and
                        // view data are all looked up in it by owner id or product id.
                        List list = (List)success.getData();
                        it.setOwnerLogoUrl(PublicTransportRepository.findOwnerLogoUrl(it.getOwnerId(), list));
                        it.setProductIconUrl(PublicTransportRepository.findProductIconUrl(it.getProductId(), list));
                        FacadeElementViewData viewData = PublicTransportRepository.findViewData(it.getProductId(), list);
                        // Each flag is true only for Boolean.TRUE, so null counts as false. A null
                        // viewData would throw here.
                        it.setShowValidityEnd(Boolean.TRUE.equals(viewData.getShowValidityEnd()));
                        it.setShowFavoriteSubway(Boolean.TRUE.equals(viewData.getShowFavoriteSubway()));
                    }
                }
                Iterable<Purchase> purchased = response.getPurchased();
                if (purchased != null) {
                    for (Purchase it : purchased) {
                        // Each purchase is enriched in place from the same captured list.
                        PublicTransportRepository.enrichPurchase(it, (List)success.getData());
                    }
                }
                return response;
            }
            default: {
                OrderedInsurance it = (OrderedInsurance)object;
                // The argument is cast, so a wrong type throws, but it is not used. The result
                // wraps the captured OrderedInsurance rather than the argument.
                return new InsuranceOrdered((OrderedInsurance)success.getData());
            }
        }
    }
}
