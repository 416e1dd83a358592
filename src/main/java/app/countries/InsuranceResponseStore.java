package app.countries;

import app.support.AppPrefs;

import com.google.gson.Gson;

import hu.meldalio.shopping.repositories.InsuranceRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the insurance answers in the preferences for the offline screens (indexes 1 to 6 of
 * ResponseMapperLambda, which delegates here): index 1 the first of the ordered insurances, index
 * 4 the package catalogue, which the repository also caches, any other one ordered insurance.
 */
public final class InsuranceResponseStore implements Function1<ApiResult<?>, Unit> {
    public final int index;

    public InsuranceResponseStore(int index) {
        this.index = index;
    }

    @Override
    public final Unit invoke(ApiResult<?> result) {
        ApiResult.Success data = (ApiResult.Success) result;
        switch (index) {
            case 1:
                AppPrefs.putString("ordered-insurance", new Gson().toJson(CollectionsKt.firstOrNull((List) data.getData())));
                break;
            case 4:
                AppPrefs.putString("insurance-info", new Gson().toJson(data.getData()));
                // The whole Success wrapper is cached, not only the response inside it.
                InsuranceRepository.INSTANCE.setCachedInsurances(data);
                break;
            default:
                AppPrefs.putString("ordered-insurance", new Gson().toJson(data.getData()));
        }
        return Unit.INSTANCE;
    }
}
