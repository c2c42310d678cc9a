/*
 * Maps each repository interface to its Imp class, so callers inject the interface and Dagger
 * supplies the implementation. These abstract methods are never called. Dagger reads only their
 * parameter and return types, so each Imp must itself be constructible by Dagger, typically
 * through an @Inject constructor.
 */
package th.co.renratia.data

import dagger.Binds
import dagger.Module
import th.co.renratia.data.remote.activity.ActivityRepository
import th.co.renratia.data.remote.activity.ActivityRepositoryImp
import th.co.renratia.data.remote.app.AppRepository
import th.co.renratia.data.remote.app.AppRepositoryImp
import th.co.renratia.data.remote.home.HomeRepository
import th.co.renratia.data.remote.home.HomeRepositoryImp
import th.co.renratia.data.remote.login.LoginRepository
import th.co.renratia.data.remote.login.LoginRepositoryImp
import th.co.renratia.data.remote.point.PointRepository
import th.co.renratia.data.remote.point.PointRepositoryImp
import th.co.renratia.data.remote.product.ProductRepository
import th.co.renratia.data.remote.product.ProductRepositoryImp
import th.co.renratia.data.remote.reward.RewardRepository
import th.co.renratia.data.remote.reward.RewardRepositoryImp

@Module
abstract class DomainModule{

    /**
     * No scope annotation sits on these bindings, so whether one instance is shared depends on
     * each Imp class's own scope.
     */
    @Binds
    abstract fun bindAppRepository(repository:AppRepositoryImp): AppRepository

    @Binds
    abstract fun bindActivityRepository(repository:ActivityRepositoryImp): ActivityRepository

    @Binds
    abstract fun bindHomeRepository(repository:HomeRepositoryImp): HomeRepository

    @Binds
    abstract fun bindLoginRepository(repository:LoginRepositoryImp): LoginRepository

    @Binds
    abstract fun bindPointRepository(repository:PointRepositoryImp): PointRepository

    @Binds
    abstract fun bindProductRepository(repository:ProductRepositoryImp): ProductRepository

    @Binds
    abstract fun bindRewardRepository(repository:RewardRepositoryImp): RewardRepository

}
