// Android resource/AAR step for a plain Maven build (no Android Gradle Plugin, no SDK).
// Run by gmavenplus-plugin (goal execute, phase generate-sources); gmavenplus binds
// `project`, `session` and `log`.
//
// 1. Every resolved dependency of type "aar" is unpacked under target/android/aar/ and the
//    artifact itself is re-pointed at the unpacked classes.jar with the "jar" artifact handler,
//    so the compile and test class paths (kotlin, javac, surefire) include it.  Maven resolves
//    dependencies once per module for the union of scopes of the whole build plan, so the
//    change made here is seen by every later plugin of this build.
//    Jars under an AAR's libs/ are added as extra artifacts of the same scope.
// 2. aapt (Debian's aapt 1) compiles src/main/res plus the res/ of every non-test AAR into one
//    resource APK (-S app first = highest priority, --auto-add-overlay) and writes R.java for
//    the app package and, through --extra-packages, for every AAR package that has resources
//    or whose classes reference their own R.  target/generated-sources/r becomes a compile
//    source root.
// 3. com/android/tools/test_config.properties (the file AGP writes for
//    unitTests.includeAndroidResources) is generated as a test resource so Robolectric loads
//    the APK in binary-resources mode.

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.model.Resource

String prop(String key, String dflt = null) {
  session.userProperties.getProperty(key) ?: project.properties.getProperty(key) ?: dflt
}

File basedir = project.basedir
File target = new File(project.build.directory)
File androidDir = new File(target, 'android')
File aarRoot = new File(androidDir, 'aar')
File rDir = new File(target, 'generated-sources/r')
File testCfgRoot = new File(target, 'generated-test-resources/android')
File apk = new File(androidDir, 'resources.ap_')
File assetsOut = new File(androidDir, 'assets')

String aapt = prop('android.aapt', '/usr/bin/aapt')
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
// The stand-ins for libraries that aren't served (stubs/) bring their code, resources and ids.
File stubs = new File(basedir, 'stubs')

def unzip = { File zip, File dest ->
  dest.mkdirs()
  String root = dest.canonicalPath + File.separator
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File f = new File(dest, e.name)
      if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad zip entry ${e.name} in $zip")
      if (e.directory) { f.mkdirs(); return }
      f.parentFile.mkdirs()
      zf.getInputStream(e).withCloseable { Files.copy(it, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
    }
  }
}

// true if some class in the jar references <pkg>/R$<type> (library code compiled against its R)
def usesOwnR = { File jar, String pkg ->
  String needle = pkg.replace('.', '/') + '/R$'
  new ZipFile(jar).withCloseable { zf ->
    zf.entries().any { e -> e.name.endsWith('.class') && new String(zf.getInputStream(e).bytes, 'ISO-8859-1').contains(needle) }
  }
}

def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def libs = []            // [pkg, res, needsR, assets] of non-test AARs, in Maven resolution order
def extraArtifacts = []  // jars found in AAR libs/ folders

for (a in new ArrayList(project.artifacts)) {
  if (a.type != 'aar') continue
  File aar = a.file
  File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  File stamp = new File(dir, '.unpacked')
  String sig = "${aar.absolutePath}|${aar.length()}|${aar.lastModified()}"
  if (!stamp.file || stamp.text != sig) {
    dir.deleteDir()
    unzip(aar, dir)
    stamp.text = sig
  }
  File classes = new File(dir, 'classes.jar')
  if (!classes.file) new JarOutputStream(new FileOutputStream(classes)).close()
  a.file = classes
  a.artifactHandler = jarHandler
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
    def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
    x.file = j
    extraArtifacts << x
  }
  if (a.scope == 'test') continue   // test-only AARs (androidx.test:monitor, ...) contribute classes only
  def m = new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/
  if (!m.find()) throw new IllegalStateException("no package in manifest of $a")
  File res = new File(dir, 'res')
  File rTxt = new File(dir, 'R.txt')
  File assets = new File(dir, 'assets')
  String pkg = m.group(1)
  boolean hasRes = res.directory && res.list().length > 0
  // An R class is needed for a library that has resources, or whose code uses its own R anyway.
  libs << [pkg: pkg,
           res: hasRes ? res : null,
           needsR: hasRes || (rTxt.file && rTxt.length() > 0 && usesOwnR(classes, pkg)),
           assets: assets.directory ? assets : null]
}
if (extraArtifacts) {
  def all = new LinkedHashSet(project.artifacts)
  all.addAll(extraArtifacts)
  project.resolvedArtifacts = all
}

// Merged assets: app assets first, then library assets that the app does not override.
assetsOut.deleteDir()
assetsOut.mkdirs()
([appAssets] + libs.collect { it.assets }).findAll { it?.directory }.each { src ->
  src.eachFileRecurse { f ->
    if (!f.file) return
    File t = new File(assetsOut, src.toPath().relativize(f.toPath()).toString())
    if (!t.exists()) { t.parentFile.mkdirs(); Files.copy(f.toPath(), t.toPath()) }
  }
}

String appPackage = prop('android.package') ?: ((manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null })
def extraPackages = libs.findAll { it.needsR }.collect { it.pkg }.unique() - [appPackage]

def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', apk.path,
           '--custom-package', appPackage]
if (appRes.directory) cmd += ['-S', appRes.path]
cmd += ['-S', new File(stubs, 'res').path]
libs.each { if (it.res) cmd += ['-S', it.res.path] }
if (assetsOut.list().length > 0) cmd += ['-A', assetsOut.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]

// Skip aapt when nothing it reads has changed since the last run.
def md = MessageDigest.getInstance('SHA-256')
md.update(cmd.join('\u0000').bytes)
([manifest] + ([appRes, new File(stubs, 'res'), assetsOut] + libs.collect { it.res }).findAll { it?.directory }).each { root ->
  if (root.file) { md.update("${root.path}|${root.length()}|${root.lastModified()}".bytes); return }
  root.eachFileRecurse { f -> if (f.file) md.update("${f.path}|${f.length()}|${f.lastModified()}".bytes) }
}
String digest = md.digest().encodeHex().toString()
File aaptStamp = new File(androidDir, 'aapt.stamp')
if (apk.file && rDir.directory && aaptStamp.file && aaptStamp.text == digest) {
  log.info("aapt: up to date (${libs.count { it.res }} library res dirs, ${extraPackages.size()} extra R packages)")
} else {
  rDir.deleteDir(); rDir.mkdirs(); apk.delete()
  log.info("aapt: ${libs.count { it.res }} library res dirs, R for ${appPackage} + ${extraPackages.size()} packages")
  log.debug(cmd.join(' '))
  def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  String out = proc.inputStream.text
  if (proc.waitFor() != 0) {
    throw new org.apache.maven.plugin.MojoExecutionException("aapt failed (exit ${proc.exitValue()}):\n${out}\ncommand: ${cmd.join(' ')}")
  }
  if (out.trim()) log.info(out.trim())
  aaptStamp.text = digest
}
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(stubs, 'java').path)
def stubResources = new Resource()
stubResources.directory = new File(stubs, 'resources').path
project.addResource(stubResources)

// Robolectric binary resources: same keys AGP writes for includeAndroidResources.
File cfg = new File(testCfgRoot, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def esc = { String s -> s.replace('\\', '\\\\') }
cfg.text = """android_resource_apk=${esc(apk.absolutePath)}
android_merged_manifest=${esc(manifest.absolutePath)}
android_merged_assets=${esc(assetsOut.absolutePath)}
android_custom_package=${appPackage}
"""
def r = new Resource()
r.directory = testCfgRoot.path
project.addTestResource(r)
