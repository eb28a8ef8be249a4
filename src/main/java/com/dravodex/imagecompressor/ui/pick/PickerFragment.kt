/*
 * Presents the screen where the user chooses how to pick images, and turns each picked item into
 * an entry in a shared list. Result launchers are registered once as fields. Each one reports to a
 * PickerCallback or CallbackAdapter whose index chooses the handling, and the option buttons start
 * these flows through ClickListener. onCreate and onViewCreated use the navigation arguments to
 * either reset state for a new task or consume files handed over through the activity-scoped view
 * models. resolvePickedFile resolves a URI to a path, name, size, resolution and MD5, then appends
 * a PickList to pickedItems. The rest is Hilt plumbing: the context is wrapped once and fields are
 * injected once on attach.
 */
package com.dravodex.imagecompressor.ui.pick

import ads.AdPreload
import ads.AdRefresh
import ads.AdViewModel
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import binding.PresetBinding
import callback.OwnerProducer
import com.dravodex.imagecompressor.helper.model.multiple.PickList
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity
import com.google.android.gms.internal.measurement.v1_2
import config.ImagePickerConfig
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import datastore.AppConfiguration
import datastore.ImageDatabase
import datastore.PremiumDatabase
import datastore.PreventDuplicateDatabase
import di.AppComponentHolder
import done.DoneViewModel
import done.PickerExceptionHandler
import f.a
import f.b_2
import helper.AdsHelper
import helper.FileHelper
import imagepicker.ImagePickerLauncher
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.ResultBannerBinding
import picking.ClickListener
import picking.FileListTask
import picking.ImageSelector
import picking.LaunchState
import picking.PickerCallback
import picking.PickerComponent
import picking.PremiumCheck
import picking.ProcessFilesAction
import picking.ScanLauncher
import picking.ScanViewModel
import provider.ContextProvider
import result.CallbackAdapter
import storage.ScopedStorage
import task.ByteFormatter
import task.PathProvider
import task.ScanTask
import task.TaskUtil
import utils.BaseUtil

@AndroidEntryPoint
class PickerFragment : Fragment(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var util: BaseUtil

    @Inject
    lateinit var getPaths: PathProvider

    @Inject
    lateinit var taskUtil: TaskUtil

    @Inject
    lateinit var scoped: ScopedStorage

    @Inject
    lateinit var imageDatabase: ImageDatabase

    /**
     * isPremium.value decides the selection limit in launchImagePicker: unbounded for premium
     * users, 10 otherwise.
     */
    @Inject
    lateinit var premiumDB: PremiumDatabase

    /**
     * Refreshed in onCreate only when the navigation arguments mark a new task.
     */
    @Inject
    lateinit var configuration: AppConfiguration

    /**
     * When isEnabled.value is true, resolvePickedFile drops files already present in pickedItems.
     */
    @Inject
    lateinit var preventDuplicateDB: PreventDuplicateDatabase

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated asserts it non-null, so it
     * is valid only while the view exists.
     */
    var binding: PresetBinding? = null

    var pendingUri: Uri? = null

    /**
     * Hilt context wrapper created once by initializeContext; getContext returns it instead of the
     * raw host context.
     */
    var contextBridge: ContextWrapper? = null
    /**
     * Read from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    var fragmentGetContextFixDisabled = false

    /**
     * Volatile so the unlocked first read in componentManager sees a manager fully built by
     * another thread.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null

    val lock = Any()

    /**
     * Guards injectDependencies so that both onAttach overloads, which may both run, inject only
     * once.
     */
    var injected = false

    /**
     * Holds the picked entries in pick order; resolvePickedFile reads it for duplicate checks and
     * appends through update.
     */
    val pickedItems = MutableStateFlow(emptyList<PickList>())

    /**
     * Activity-scoped, so these view models are shared with other fragments of the same activity
     * and outlive this fragment's view.
     */
    val dataViewModel by activityViewModels<DoneViewModel>()
    val scanViewModel by activityViewModels<ScanViewModel>()
    val premiumViewModel by activityViewModels<AdViewModel>()
    /**
     * Navigation arguments; isNewTask and autoPick steer onCreate and onViewCreated.
     */
    val launchStateHolder by navArgs<LaunchState>()

    /**
     * Launchers are registered as field initialisers so registration happens before the fragment
     * is created, as the Activity Result API requires. Each PickerCallback gets a distinct index
     * that selects how its result is handled.
     */
    val documentLauncher = registerForActivityResult(a(2), PickerCallback(this, 0))

    val cameraLauncher = registerForActivityResult(a(3), PickerCallback(this, 1))

    val mediaLauncher = registerForActivityResult(a(6), PickerCallback(this, 2))

    /**
     * Bundles a context source with a result launcher; launchImagePicker takes both from it to
     * start ImagePickerActivity.
     */
    val imagePickerLauncher = ImagePickerLauncher(
        22,
        ContextProvider(3, this),
        registerForActivityResult(a(4), CallbackAdapter(18, OwnerProducer(9, this)))
    )

    val folderLauncher = registerForActivityResult(b_2(), PickerCallback(this, 3))

    val galleryLauncher = registerForActivityResult(a(1), PickerCallback(this, 4))

    val permissionLauncher = registerForActivityResult(a(4), PickerCallback(this, 5))

    /**
     * Despite its name, this is an element keyed by CoroutineExceptionHandler.Key. processFiles
     * passes it to launch, which adds no dispatcher of its own, so failures in FileListTask go to
     * this handler.
     */
    val ioDispatcher = PickerExceptionHandler(CoroutineExceptionHandler.Key, this, 1)

    /**
     * Applies only to a new task: configuration is refreshed, and without autoPick a ScanTask
     * starts on the IO dispatcher. That scope is created ad hoc, so the scan is not cancelled when
     * the fragment goes away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (launchStateHolder.isNewTask) {
            configuration.refresh()
            if (!launchStateHolder.autoPick) {
                val taskUtil = taskUtil
                CoroutineScope(AdsHelper.coroutineHandler + Dispatchers.IO).launch(block = ScanTask(taskUtil, null))
                return
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout and checks for every required child. missingId always holds the id
        // currently being checked, so the exception at the end names the first absent view. Some
        // views are only checked for presence; only some are kept in PresetBinding.
        val view = inflater.inflate(2131558490, container, false)
        var missingId = 2131361858
        val backButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131361858)
        if (backButton != null) {
            missingId = 2131361963
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361963) != null) {
                missingId = 2131361987
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361987) != null) {
                    missingId = 2131362005
                    val firstOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362005)
                    if (firstOption != null) {
                        missingId = 2131362019
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362019) != null) {
                            missingId = 2131362075
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362075) != null) {
                                missingId = 2131362076
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362076) != null) {
                                    missingId = 2131362138
                                    val secondOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362138)
                                    if (secondOption != null) {
                                        missingId = 2131362164
                                        val thirdOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362164)
                                        if (thirdOption != null) {
                                            // The inflated root itself is cast, so the layout's
                                            // top element must be a ConstraintLayout.
                                            val root = view as ConstraintLayout
                                            missingId = 2131362250
                                            val bannerView = ViewBindings.findChildViewById<View>(view, 2131362250)
                                            if (bannerView != null) {
                                                // The included banner view gets its own binding,
                                                // which is stored inside PresetBinding.
                                                val banner = ResultBannerBinding.bind(bannerView)
                                                missingId = 2131362411
                                                val fourthOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362411)
                                                if (fourthOption != null) {
                                                    missingId = 2131362606
                                                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362606) != null) {
                                                        missingId = 2131362607
                                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362607) != null) {
                                                            missingId = 2131362620
                                                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362620) != null) {
                                                                missingId = 2131362631
                                                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362631)
                                                                    != null) {
                                                                    missingId = 2131362632
                                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362632)
                                                                        != null) {
                                                                        missingId = 2131362713
                                                                        if (ViewBindings.findChildViewById<Guideline>(view, 2131362713)
                                                                            != null) {
                                                                            binding = PresetBinding(root, backButton, firstOption, secondOption,
                                                                                thirdOption, banner, fourthOption, 4)
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding was just set by onCreateView, so the assertion holds during this callback.
        val binding = binding!!

        // A new task clears the previous results and starts ad and premium work. Otherwise, files
        // delivered through dataViewModel.incomingFiles are consumed by ImageSelector, bound to
        // the view lifecycle.
        if (launchStateHolder.isNewTask) {
            val premiumViewModel = premiumViewModel
            // Ads are only prepared for users without premium
            if (!premiumViewModel.premiumDB.isPremium.value) {
                premiumViewModel.viewModelScope.launch(AdsHelper.coroutineHandler, block = AdPreload(premiumViewModel, null))
            }
            // Runs for premium and non-premium users alike; only the preload above depends on
            // premium.
            this.premiumViewModel.prepare()
            val dataViewModel = dataViewModel
            // The done and skipped lists are emptied before AdRefresh starts, so a new task does
            // not show results from an earlier run.
            dataViewModel.doneList.value = emptyList()
            dataViewModel.skippedList.value = emptyList()
            dataViewModel.viewModelScope.launch(block = AdRefresh(dataViewModel, null))
            viewLifecycleOwner.lifecycleScope.launch(AdsHelper.coroutineHandler, block = PremiumCheck(this, null))
        } else {
            val incomingFiles = dataViewModel.incomingFiles
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch(block = ImageSelector(owner, incomingFiles, null, this))
        }

        val scanState = scanViewModel.scanState.asStateFlow()
        val owner = viewLifecycleOwner
        // ScanLauncher observes scanState while the view lives and receives the binding to update
        // the screen.
        owner.lifecycleScope.launch(block = ScanLauncher(owner, scanState, null, binding, this))

        binding.backButton.setOnClickListener(ClickListener(this, 0))
        binding.cameraOption.setOnClickListener(ClickListener(this, 1))
        binding.galleryOption.setOnClickListener(ClickListener(this, 2))
        binding.folderOption.setOnClickListener(ClickListener(this, 3))
        binding.documentOption.setOnClickListener(ClickListener(this, 4))

        // The automatic start runs only once per scan view model
        if (!launchStateHolder.autoPick || scanViewModel.autoStarted.getAndSet(true)) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(AdsHelper.coroutineHandler, block = ProcessFilesAction(this, null))
    }

    /**
     * An empty list starts nothing. Work is tied to the view lifecycle and is cancelled with the
     * view; viewLifecycleOwner throws if no view exists, so this must be called while the view is
     * alive.
     */
    fun processFiles(filesList: List<PickList>, extraBoolean: Boolean) {
        if (!filesList.isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch(ioDispatcher, block = FileListTask(this, filesList, extraBoolean, null))
        }
    }

    fun launchImagePicker() {
        val maxLimit = if (premiumDB.isPremium.value) Int.MAX_VALUE else 10
        val config = ImagePickerConfig(maxLimit, 261599)
        // The same config object is stored in this static field and also sent as an intent extra.
        v1_2.b = config
        val launcher = imagePickerLauncher
        val context = launcher.context()
        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        launcher.resultLauncher.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the Hilt context wrapper, so views inflated by this fragment
        // resolve dependencies through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from creating two managers.
        return fragmentComponentManager ?: synchronized(lock) {
            fragmentComponentManager ?: FragmentComponentManager(this).also {
                fragmentComponentManager = it
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach, super.getContext() is null and null is returned, unless the fix flag is
        // set. In that case, or once attached, the lazily created wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null
        }
        initializeContext()
        return contextBridge
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeContext()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextBridge = contextBridge
        // On a repeated attach, the existing wrapper must belong to the same activity. Attaching
        // to a different one fails here rather than keeping a stale context.
        Preconditions.checkState(
            contextBridge == null || FragmentComponentManager.findActivity(contextBridge) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initializeContext()
        injectDependencies()
    }

    fun initializeContext() {
        // The wrapper is built only on the first call, so later attaches keep the original wrapper
        // and flag.
        if (contextBridge == null) {
            contextBridge = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!injected) {
            injected = true
            // util comes from the activity-level component; all other fields come from singleton
            // providers, so they are shared across the app.
            val componentImpl = generatedComponent() as PickerComponent
            val fragment = UnsafeCasts.unsafeCast<PickerFragment>(this)
            val fragmentCImpl = componentImpl as AppComponentHolder
            fragment.util = fragmentCImpl.activityCImpl.baseUtil()
            val singletonCImpl = fragmentCImpl.singletonCImpl
            fragment.getPaths = singletonCImpl.getPathsProvider.get()
            fragment.taskUtil = singletonCImpl.taskUtilProvider.get()
            fragment.scoped = singletonCImpl.scopedProvider.get()
            fragment.imageDatabase = singletonCImpl.imageDatabaseProvider.get()
            fragment.premiumDB = singletonCImpl.premiumDBProvider.get()
            fragment.configuration = singletonCImpl.configurationProvider.get()
            fragment.preventDuplicateDB = singletonCImpl.preventDuplicateDBProvider.get()
        }
    }

    /**
     * Returns without adding anything when the URI does not resolve to a path. Otherwise it
     * gathers name, size, resolution, URI, timestamp and MD5 before appending one PickList.
     */
    suspend fun resolvePickedFile(uri: Uri?) {
        // Resolve absolute path
        val path = getPaths.asPath(uri) ?: return

        val resolution = taskUtil.resolutionOf(path)

        // Resolve file name, falling back to a random one
        val storage = scoped
        val pickedUri = uri!!
        // Random fallback name of 1 to 20 characters; it is kept if every lookup below fails,
        // throws, or yields an empty name.
        var baseName = FileHelper.randomName((1..20).random(), 1)
        try {
            val uriString = pickedUri.toString()
            var name: String?
            if (uriString.startsWith("content://media/picker/")) {
                name = storage.displayName(AdsHelper.toMediaUri(pickedUri))
                if (name == null) {
                    name = storage.fileName(AdsHelper.toMediaUri(pickedUri))
                }
            } else {
                name = storage.fileName(pickedUri)
                if (name == null) {
                    name = storage.displayName(pickedUri)
                }
            }
            if (name != null && name.length != 0) {
                baseName = name
            }
        } catch (e: Exception) {
            AdsHelper.logError(e)
        }

        val size = FileHelper.sizeOf(path)
        val fileUri = taskUtil.uriFrom(File(path)).toString()
        val timestamp = FileHelper.timestamp()

        // MD5 of the file content; stays "null" when the file can't be read
        var hashName = "null"
        try {
            val digest = MessageDigest.getInstance("MD5").digest(File(path).readBytes())
            hashName = digest.joinToString("", transform = ByteFormatter(0))
        } catch (e: Exception) {
        }

        // Skip files that were already picked when duplicates are not allowed
        if (preventDuplicateDB.isEnabled.value) {
            if (pickedItems.value.any {
                    it.hashName == hashName && it.taskFile.size == size && it.taskFile.resolution == resolution
                }) {
                return
            }
        }

        // Atomic add to list
        pickedItems.update { list ->
            val taskFile = TaskFile(path, size, resolution, fileUri)
            // Append "(n)" while the name is taken, at most 200 times
            val fileName = try {
                // The first entry always keeps its base name unchanged.
                if (list.isEmpty()) {
                    baseName
                } else {
                    val names = list.map { it.fileName }.toSet()
                    var candidate = baseName
                    var count = 1
                    // With "photo.jpg" and "photo(1).jpg" taken, the next try is "photo(2).jpg".
                    // The first free one is kept.
                    while (names.contains(candidate)) {
                        // Without a dot, substringBeforeLast returns the whole name and the suffix
                        // is empty, so "scan" becomes "scan(1)".
                        candidate = baseName.substringBeforeLast(".") + "(" + count + ")" + baseName.removePrefix(baseName.substringBeforeLast("."))
                        if (++count > 200) {
                            break
                        }
                    }
                    candidate
                }
            } catch (e: Exception) {
                AdsHelper.logError(e)
                baseName
            }
            // Builds a new list rather than mutating the old one, so collectors of pickedItems see
            // a new value.
            list + PickList(taskFile, fileName, pickedUri.toString(), timestamp, hashName)
        }
    }
}
